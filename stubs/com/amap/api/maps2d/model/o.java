/* Stand-in for AMap 2D SDK's TileProvider under its obfuscated name o: supplies the tiles of a tile overlay. */
package com.amap.api.maps2d.model;

public interface o {
}
