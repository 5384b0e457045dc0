/*
 * Shows a back-camera preview and captures one still picture for the opening screen. onResume
 * starts a background handler thread and opens the camera once the texture has a surface. The
 * device callback then builds a preview session whose outputs are the texture and a JPEG
 * ImageReader. A tap on img_post stops the repeating preview and sends one still capture to the
 * reader, whose listener writes the bytes to card.jpg and finishes the activity with the path.
 * cameraDevice, captureSession, imageReader and backgroundHandler are shared by these callbacks,
 * and onPause closes the camera before it quits the thread.
 */
package com.wellavo.cameras;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.wellavo.main.R;
import com.wellavo.utils.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.model.FunctionOptions;
import com.luck.picture.lib.model.PictureConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 名片拍照: a camera preview; img_post takes the picture, which is saved as a JPEG and handed back
 * to the opening screen (result code 2, the path in extra "mFile"); without a camera img_post
 * lets the user choose the picture instead. img_cir closes the camera.
 */
public class Camera2BasicFragment extends Fragment implements View.OnClickListener {
    /**
     * Result code of a picture taken; the file path is in EXTRA_FILE.
     */
    public static final int RESULT_PICTURE = 2;
    public static final String EXTRA_FILE = "mFile";

    @BindView(R.id.texture)
    AutoFitTextureView texture;
    @BindView(R.id.img_post)
    ImageView imgPost;
    @BindView(R.id.img_cir)
    ImageView imgCir;

    private Unbinder unbinder;
    /**
     * Id of the camera that openCamera chose. closeCamera clears it, so each resume chooses again.
     */
    private String cameraId;
    private CameraDevice cameraDevice;
    /**
     * Null until the preview session is configured. takePicture treats a null session like a
     * missing camera.
     */
    private CameraCaptureSession captureSession;
    /**
     * Kept after the session starts so that a failed save can restart the same preview request.
     */
    private CaptureRequest.Builder previewRequestBuilder;
    /**
     * JPEG reader sized to the largest still size. Its surface is an output of the session and the
     * only target of each still capture.
     */
    private ImageReader imageReader;
    private HandlerThread backgroundThread;
    /**
     * Handler of backgroundThread. Every camera and reader callback that is given this handler
     * runs on that thread, not on the UI thread.
     */
    private Handler backgroundHandler;
    /**
     * Set in onActivityCreated. Every shot overwrites the same file.
     */
    private File file;

    public static Camera2BasicFragment newInstance() {
        return new Camera2BasicFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_camera2_basic, container, false);
        unbinder = ButterKnife.bind(this, view);
        imgPost.setOnClickListener(this);
        imgCir.setOnClickListener(this);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // card.jpg in the app's external files directory, one path reused for every shot.
        file = new File(getActivity().getExternalFilesDir(null), "card.jpg");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The thread must exist first, because openCamera passes backgroundHandler to the reader
        // listener and to CameraManager.openCamera.
        startBackgroundThread();
        // The preview starts once the texture has a surface.
        if (texture.isAvailable()) {
            // When the surface already exists, no available callback will arrive, so the camera is
            // opened here directly.
            openCamera(texture.getWidth(), texture.getHeight());
        } else {
            texture.setSurfaceTextureListener(surfaceTextureListener);
        }
    }

    @Override
    public void onPause() {
        // The camera is closed before its handler thread is stopped, so camera work ends while
        // that thread is still running.
        closeCamera();
        stopBackgroundThread();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings. The bound views must not be used after this.
        unbinder.unbind();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_post:
                takePicture();
                break;
            case R.id.img_cir:
                // Closes without setting a result, so the opening screen gets no picture path.
                getActivity().finish();
                break;
            default:
                break;
        }
    }

    private final TextureView.SurfaceTextureListener surfaceTextureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            openCamera(width, height);
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            // Returning true lets the TextureView release the SurfaceTexture itself.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        }
    };

    private final CameraDevice.StateCallback stateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(CameraDevice camera) {
            // Stored before createCameraPreviewSession runs, because that method reads
            // cameraDevice.
            cameraDevice = camera;
            createCameraPreviewSession();
        }

        @Override
        public void onDisconnected(CameraDevice camera) {
            // The device is closed and forgotten. A tap on img_post then finds cameraDevice null
            // and falls back to choosing a picture.
            camera.close();
            cameraDevice = null;
        }

        @Override
        public void onError(CameraDevice camera, int error) {
            // Unlike a disconnect, an error also ends the screen, with no result set.
            camera.close();
            cameraDevice = null;
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    };

    /**
     * Saves each captured JPEG to file, then returns it to the opening screen.
     */
    private final ImageReader.OnImageAvailableListener imageAvailableListener = new ImageReader.OnImageAvailableListener() {
        @Override
        public void onImageAvailable(ImageReader reader) {
            // Runs on backgroundHandler's thread, so every UI step below is posted with
            // runOnUiThread.
            Image image = reader.acquireNextImage();
            ByteBuffer buffer = image.getPlanes()[0].getBuffer();
            byte[] bytes = new byte[buffer.remaining()];
            buffer.get(bytes);
            // The image is closed as soon as its bytes are copied. This returns its buffer to the
            // reader, which holds at most two images.
            image.close();
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(bytes);
            } catch (IOException e) {
                e.printStackTrace();
                Activity current = getActivity();
                if (current != null) {
                    current.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showShort("照片保存失败");
                        }
                    });
                }
                // takePicture stopped the repeating preview, so after a failed save the preview is
                // restarted and the user can shoot again.
                try {
                    if (captureSession != null) {
                        captureSession.setRepeatingRequest(previewRequestBuilder.build(), null, backgroundHandler);
                    }
                } catch (CameraAccessException | IllegalStateException ce) {
                    ce.printStackTrace();
                }
                return;
            }
            // If the fragment is no longer attached, the file is still written but no result is
            // set.
            final Activity activity = getActivity();
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Sets result code 2 with the absolute path, and the screen closes on the
                        // UI thread.
                        activity.setResult(RESULT_PICTURE, new Intent().putExtra(EXTRA_FILE, file.getAbsolutePath()));
                        activity.finish();
                    }
                });
            }
        }
    };

    /**
     * Opens the back camera, with the largest JPEG size for pictures.
     */
    private void openCamera(int width, int height) {
        // Takes the first camera that is not front-facing and has a stream configuration map. A
        // camera whose facing is unknown also counts.
        Activity activity = getActivity();
        CameraManager manager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
        try {
            for (String id : manager.getCameraIdList()) {
                CameraCharacteristics characteristics = manager.getCameraCharacteristics(id);
                Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                if (facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT) {
                    continue;
                }
                StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                if (map == null) {
                    continue;
                }
                // Chooses the JPEG output size with the largest area.
                Size largest = Collections.max(Arrays.asList(map.getOutputSizes(ImageFormat.JPEG)), new Comparator<Size>() {
                    @Override
                    public int compare(Size a, Size b) {
                        // The areas are computed as long so the difference cannot overflow int.
                        // For example, 4000x3000 against 1920x1080 gives signum(12000000 -
                        // 2073600) = 1.
                        return Long.signum((long) a.getWidth() * a.getHeight() - (long) b.getWidth() * b.getHeight());
                    }
                });
                // maxImages is 2, so the reader holds up to two images at once.
                imageReader = ImageReader.newInstance(largest.getWidth(), largest.getHeight(), ImageFormat.JPEG, 2);
                imageReader.setOnImageAvailableListener(imageAvailableListener, backgroundHandler);
                // Height and width are passed swapped, so a 4000x3000 JPEG size gives the view a
                // ratio of 3000:4000, taller than wide.
                texture.setAspectRatio(largest.getHeight(), largest.getWidth());
                cameraId = id;
                break;
            }
            // cameraId is still null here only when no camera matched, because closeCamera clears
            // it on every pause.
            if (cameraId == null) {
                ToastUtils.showShort("未找到可用的摄像头");
                return;
            }
            // The open is asynchronous: stateCallback.onOpened continues on the background thread
            // by building the preview session.
            manager.openCamera(cameraId, stateCallback, backgroundHandler);
        } catch (CameraAccessException | SecurityException e) {
            e.printStackTrace();
            ToastUtils.showShort("无法打开摄像头");
        }
    }

    private void createCameraPreviewSession() {
        try {
            SurfaceTexture surfaceTexture = texture.getSurfaceTexture();
            // The preview buffers get the view's size in pixels.
            surfaceTexture.setDefaultBufferSize(texture.getWidth(), texture.getHeight());
            Surface surface = new Surface(surfaceTexture);
            // The builder is kept in a field; onConfigured adds continuous autofocus to it before
            // the repeating request starts.
            previewRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            previewRequestBuilder.addTarget(surface);
            // Both outputs are given up front, because a capture request may only target surfaces
            // the session was created with. With a null handler, the session callbacks arrive on
            // the calling thread, which is the background thread when called from onOpened.
            cameraDevice.createCaptureSession(Arrays.asList(surface, imageReader.getSurface()),
                    new CameraCaptureSession.StateCallback() {
                        @Override
                        public void onConfigured(CameraCaptureSession session) {
                            // The camera may have been closed by a pause or a disconnect before
                            // configuration finished; the session is then ignored.
                            if (cameraDevice == null) {
                                return;
                            }
                            captureSession = session;
                            try {
                                previewRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE,
                                        CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
                                // The repeating request sends frames only to the texture. The
                                // reader receives a frame only from a still capture.
                                captureSession.setRepeatingRequest(previewRequestBuilder.build(), null, backgroundHandler);
                            } catch (CameraAccessException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onConfigureFailed(CameraCaptureSession session) {
                            ToastUtils.showShort("摄像头预览失败");
                        }
                    }, null);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    private void takePicture() {
        if (cameraDevice == null || captureSession == null) {
            // No camera to take it with: the card's picture is chosen from the device's pictures.
            pickPicture();
            return;
        }
        try {
            // The still capture targets the reader alone, so no new frames reach the preview while
            // the JPEG is taken and saved.
            CaptureRequest.Builder captureBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            captureBuilder.addTarget(imageReader.getSurface());
            captureBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            // After a successful shot the preview is not restarted, because the screen finishes;
            // only a failed save restarts it.
            captureSession.stopRepeating();
            captureSession.capture(captureBuilder.build(), null, backgroundHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Lets the user choose one picture and hands it back as the card picture, as a shot would.
     */
    private void pickPicture() {
        // Allows one item in single-select mode.
        FunctionOptions options = new FunctionOptions.Builder().setType(1).setMaxSelectNum(1).setSelectMode(FunctionOptions.MODE_SINGLE).create();
        PictureConfig.getInstance().init(options).openPhoto(getActivity(), new PictureConfig.OnSelectResultCallback() {
            @Override
            public void onSelectSuccess(List<LocalMedia> medias) {
                // An empty choice leaves the camera screen open.
                if (!medias.isEmpty()) {
                    // Forwards to the single-item overload, so both callbacks return the picture
                    // the same way.
                    onSelectSuccess(medias.get(0));
                }
            }

            @Override
            public void onSelectSuccess(LocalMedia media) {
                Activity activity = getActivity();
                if (activity != null) {
                    // Returns the chosen picture's own path rather than a copy in card.jpg.
                    activity.setResult(RESULT_PICTURE, new Intent().putExtra(EXTRA_FILE, media.getPath()));
                    activity.finish();
                }
            }
        });
    }

    private void closeCamera() {
        // Closes the session, then the device, then the reader. Each is nulled so takePicture and
        // onConfigured see the camera as gone.
        if (captureSession != null) {
            captureSession.close();
            captureSession = null;
        }
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
        if (imageReader != null) {
            imageReader.close();
            imageReader = null;
        }
        // Cleared so the next openCamera chooses again instead of reusing this id.
        cameraId = null;
    }

    private void startBackgroundThread() {
        backgroundThread = new HandlerThread("CameraBackground");
        backgroundThread.start();
        backgroundHandler = new Handler(backgroundThread.getLooper());
    }

    /**
     * Relies on startBackgroundThread having run in onResume, which always comes before onPause.
     */
    private void stopBackgroundThread() {
        // quitSafely lets messages already due, such as a queued image save, run before the looper
        // stops. join then waits for the thread to end.
        backgroundThread.quitSafely();
        try {
            backgroundThread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        backgroundThread = null;
        backgroundHandler = null;
    }
}
