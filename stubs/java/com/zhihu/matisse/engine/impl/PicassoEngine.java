// Stand-in for Matisse PicassoEngine: names the loader; nothing is loaded because the system picker shows the images.
package com.zhihu.matisse.engine.impl;

import com.zhihu.matisse.engine.ImageEngine;

public class PicassoEngine implements ImageEngine {
}
