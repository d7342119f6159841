// Stand-in for EasyPhotos ImageEngine: the image loader handed to the album (the platform picker loads its own images).
package com.huantansheng.easyphotos.engine;

public interface ImageEngine {
}
