/*
 * Stands in for the business-card recognition service the app posts card pictures to (the cloud
 * market's ocr_business_card, POST /rest/160601/ocr/ocr_business_card.json, called by
 * v3.ContactActivity): a small HTTP server on 127.0.0.1 (the JDK's com.sun.net.httpserver). It
 * reads the card from the picture it is sent and answers in the service's format:
 * {"outputs":[{"outputValue":{"dataType":50,"dataValue":"{\"name\":...,\"company\":[...],...}"}}]}.
 *
 * A card here carries its text as a code printed on it: 64 squares across, black a 1 and white a 0,
 * read row by row, giving the bytes "CARD", the card's lines as UTF-8 and a 0 byte. Each line is
 * field=value with the service's field names (name, company, department, title, tel_cell,
 * tel_work, addr, email). The code survives the app's JPEG compression; a picture without it
 * answers HTTP 400, as the service does for a picture it cannot read.
 *
 * Settings (system properties): ocr.port (main only; default 8091). The app reads the service's
 * address from wellavo.card.ocr. Run by itself: java ... ocr.BusinessCardOcr (prints the
 * address); java ... ocr.BusinessCardOcr card FILE.png name=王五 tel_cell=13700001111 ... writes a
 * card picture.
 */
package ocr;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.imageio.ImageIO;

public final class BusinessCardOcr {
    static final String PATH = "/rest/160601/ocr/ocr_business_card.json";
    static final String[] LISTS = {"company", "department", "title", "tel_cell", "tel_work", "addr", "email"};
    static final int COLUMNS = 64, ROWS = 40, CELL = 8;
    private static BusinessCardOcr shared;
    private final HttpServer server;

    private BusinessCardOcr(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PATH, this::serve);
        server.start();
    }

    /** One stand-in per process on a free port. */
    public static synchronized BusinessCardOcr shared() {
        try {
            if (shared == null) shared = new BusinessCardOcr(0);
            return shared;
        } catch (IOException e) {
            throw new IllegalStateException("card recognition stand-in could not start", e);
        }
    }

    /** The address to give the app (wellavo.card.ocr); the app adds the service's path. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        if (args.length > 1 && args[0].equals("card")) {
            StringBuilder text = new StringBuilder();
            for (int i = 2; i < args.length; i++) text.append(args[i]).append('\n');
            writeCard(new File(args[1]), text.toString());
            return;
        }
        BusinessCardOcr s = new BusinessCardOcr(Integer.parseInt(System.getProperty("ocr.port", "8091")));
        System.out.println("card recognition stand-in: " + s.url());
    }

    /** Writes a card picture (PNG, 512 x 320) carrying these lines (field=value, one a line). */
    public static void writeCard(File file, String lines) throws IOException {
        byte[] text = lines.getBytes(StandardCharsets.UTF_8);
        byte[] data = new byte[text.length + 5];
        System.arraycopy("CARD".getBytes(StandardCharsets.US_ASCII), 0, data, 0, 4);
        System.arraycopy(text, 0, data, 4, text.length);
        if (data.length * 8 > COLUMNS * ROWS) throw new IOException("too much text for one card");
        BufferedImage image = new BufferedImage(COLUMNS * CELL, ROWS * CELL, BufferedImage.TYPE_INT_RGB);
        for (int bit = 0; bit < COLUMNS * ROWS; bit++) {
            boolean one = bit < data.length * 8 && (data[bit / 8] >> (7 - bit % 8) & 1) == 1;
            int x0 = bit % COLUMNS * CELL, y0 = bit / COLUMNS * CELL;
            for (int y = y0; y < y0 + CELL; y++)
                for (int x = x0; x < x0 + CELL; x++) image.setRGB(x, y, one ? 0x000000 : 0xFFFFFF);
        }
        ImageIO.write(image, "png", file);
    }

    /** The card's lines read from its code; null when the picture carries none. */
    static String readCard(BufferedImage image) {
        if (image == null) return null;
        int cell = image.getWidth() / COLUMNS;
        if (cell < 1) return null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int rows = image.getHeight() / cell, value = 0;
        for (int bit = 0; bit < COLUMNS * rows; bit++) {
            int cx = bit % COLUMNS * cell + cell / 2, cy = bit / COLUMNS * cell + cell / 2;
            int rgb = image.getRGB(cx, cy);
            int grey = ((rgb >> 16 & 255) + (rgb >> 8 & 255) + (rgb & 255)) / 3;
            value = value << 1 | (grey < 128 ? 1 : 0);
            if (bit % 8 != 7) continue;
            if (value == 0) break;
            out.write(value);
            value = 0;
        }
        String s = new String(out.toByteArray(), StandardCharsets.UTF_8);
        return s.startsWith("CARD") ? s.substring(4) : null;
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        String body;
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) raw.write(buf, 0, n);
            JsonObject request = new JsonParser().parse(raw.toString("UTF-8")).getAsJsonObject();
            String base64 = request.getAsJsonArray("inputs").get(0).getAsJsonObject()
                    .getAsJsonObject("image").get("dataValue").getAsString();
            String lines = readCard(ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(base64))));
            if (lines == null) throw new IllegalArgumentException("no card text found in the picture");
            body = answer(lines).toString();
        } catch (RuntimeException e) {
            status = 400;
            body = "{\"error_msg\":\"" + String.valueOf(e.getMessage()).replace("\"", "'") + "\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The service's answer for a card with these lines: every field, name a text, the rest lists. */
    static JsonObject answer(String lines) {
        JsonObject card = new JsonObject();
        card.addProperty("name", "");
        for (String list : LISTS) card.add(list, new JsonArray());
        for (String line : lines.split("\n")) {
            int eq = line.indexOf('=');
            if (eq < 0) continue;
            String field = line.substring(0, eq).trim(), value = line.substring(eq + 1).trim();
            if (field.equals("name")) card.addProperty("name", value);
            else if (card.has(field)) card.getAsJsonArray(field).add(value);
        }
        card.addProperty("success", true);
        JsonObject dataValue = new JsonObject();
        dataValue.addProperty("dataType", 50);
        dataValue.addProperty("dataValue", card.toString());
        JsonObject output = new JsonObject();
        output.addProperty("outputLabel", "ocr_business_card");
        output.add("outputValue", dataValue);
        JsonArray outputs = new JsonArray();
        outputs.add(output);
        JsonObject answer = new JsonObject();
        answer.add("outputs", outputs);
        return answer;
    }
}
