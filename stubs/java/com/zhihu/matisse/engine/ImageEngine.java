// Stand-in for Matisse ImageEngine: how thumbnails are loaded (the stand-in shows no gallery of its own).
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
