/*
 * Turns FrameRecord objects into Bitmaps and maps screen points to image points through the
 * renderer held by ImagingHub. render rebuilds that renderer only when handed a different record.
 * To do so it builds scan parameters and a color map, gets a converter from RendererCache, wraps
 * the frame's bytes in a PixelBuffer chosen by frame type, runs the cache's current converter, and
 * installs a DscRenderer built from the results. Every render and convertPoint call then pushes
 * this instance's display width and depth into the shared renderer before using it.
 */
package com.mimero.imaging;

import android.graphics.Bitmap;
import android.graphics.PointF;

import com.mimero.codec.ByteUtils2;
import com.mimero.dsc.ColorMap;
import com.mimero.dsc.DscRenderer;
import com.mimero.dsc.LineBuffer;
import com.mimero.dsc.PixelBuffer;
import com.mimero.dsc.Point2F;
import com.mimero.dsc.Renderer;
import com.mimero.dsc.RendererCache;
import com.mimero.dsc.RsScanConverter;
import com.mimero.dsc.ScanConfig;
import com.mimero.dsc.SectorBuffer;

import java.util.HashMap;
import java.util.Map;

/**
 * Converts frame records to bitmaps through the single renderer held by ImagingHub. Instances
 * differ only in their display width, display depth and current frame.
 */
public class FrameRenderer {
	/**
	 * One instance per key, created on the first lookup and reused on later ones.
	 */
	public static Map<String,FrameRenderer> cache = new HashMap<String, FrameRenderer>();
	public static FrameRenderer forKey(String key){
		FrameRenderer instance = cache.get(key);
		if (instance == null) {
			instance = new FrameRenderer();
			cache.put(key, instance);
		}
		return instance;
	}
	/**
	 * Touches the hub so it exists before any render or point conversion.
	 */
	public FrameRenderer(){
		ImagingHub.getInstance();
	}
	public FrameRecord frame;
	/**
	 * 将屏幕坐标转换为图像坐标
	 */
	public PointF convertPoint(PointF pixel){
		Point2F pt = new Point2F(pixel.x, pixel.y);
		ImagingHub hub = ImagingHub.getInstance();
		// The hub renderer is shared, so this instance's display width and depth are applied before
		// every transform. Returns null when the transform does.
		hub.renderer.setDisplayWidth(displayWidth);
		hub.renderer.setDepth(displayDepth);
		pt = hub.renderer.transformPoint(pt);
		if(pt==null)
			return null;
		return new PointF(pt.x, pt.y);
	}
	/**
	 * Falls back to 0.2 until the hub has a renderer.
	 */
	public float getScale(){
		Renderer r = ImagingHub.getInstance().renderer;
		if(r == null) 
			return 0.2f;
		return r.getAspectRatio();
	}
	/**
	 * 从一帧数据渲染出一个Bitmap，帧变化时会重建渲染器
	 */
	public Bitmap render(FrameRecord frame){
		// Compared by identity: passing the same record again skips the rebuild and only redraws
		// at the current display size.
		if(this.frame != frame){
			this.frame = frame;
		
			//update renderer
			ImagingHub hub = ImagingHub.getInstance();
			ProbeConfig probe = frame.settings;
			ProbeConfig.Stats stats = probe.stats;
			ColorMap colorMap = new ColorMap(stats.lut);
			ScanConfig params = ParamFactory.buildParams(probe, frame.width);
			hub.renderer = RendererCache.getInstance().getRenderer(params, colorMap);
			
			hub = ImagingHub.getInstance();
			stats = frame.settings.stats;
			colorMap = new ColorMap(stats.lut);
			params = ParamFactory.buildParams(frame.settings, frame.width); 
			RendererCache.getInstance().getRenderer(params, colorMap);
			
			byte[] data = frame.data;
			
			ProbeConfig.Stats meta = frame.settings.stats;
			int width = meta.width;
			int height = meta.height;
			
			PixelBuffer buf;
			
			// FrameData and DataFrame get converted buffers, and SectorFrame and FrameProcessor
			// are rejected with NullPointerException. Any other record wraps its raw bytes with
			// the width and height from its stats.
			if(frame instanceof FrameData){
				FrameData.FrameHeader head = ((FrameData) frame).header;
				buf = ByteUtils2.newScanFrame(head.samples, head.lineCount, head.sampleCount, head.depth, head.startIndex, head.endIndex, data, width, height);
			} else if(frame instanceof SectorFrame){
				// 不支持此类帧
				throw new NullPointerException();
			} else if(frame instanceof DataFrame){
				DataFrame df = (DataFrame) frame;
				DataFrame.FrameInfo info = df.info;
				buf = ByteUtils2.newImageFrame(info.data, info.depth, info.lineCount, info.lineLength, info.width, info.height, data, width, height);
			} else if(frame instanceof FrameProcessor){
				// 不支持此类帧
				throw new NullPointerException();
			} else {
				buf = new PixelBuffer();
				buf.pixels = data;
				buf.stride = width;
				buf.length = height;
			}
			
			RendererCache rendererCache = RendererCache.getInstance();
			byte[] image = rendererCache.current.processRaw(buf.pixels, buf.stride, buf.length);
			// The line and sector outputs stay null unless the buffer is a LineBuffer or
			// SectorBuffer.
			byte[] line = null;
			byte[] sector = null;
			if(buf instanceof LineBuffer){
				LineBuffer lb = (LineBuffer)buf;
				line = rendererCache.current.convertGray(lb.data, lb.angle, lb.width, lb.height, lb.offsetX, lb.offsetY);
			}else if(buf instanceof SectorBuffer){
				SectorBuffer sb = (SectorBuffer)buf;
				sector = rendererCache.current.convertColor(sb.data, sb.angle, sb.width, sb.height, sb.offsetX, sb.offsetY);
			}
			
			// The cache's current converter must be an RsScanConverter, since its geometry fields
			// feed the new renderer.
			RsScanConverter scan = (RsScanConverter) rendererCache.current;
		    hub.renderer = new DscRenderer("NONE_DSC", image, line, sector, scan.outputWidth, scan.imageSize, scan.baseHeight, scan.sectorCount, scan.bytesPerSample, scan.baseWidth, scan.depthSamples, scan.scale);
			
		}
		
		Renderer renderer = ImagingHub.getInstance().renderer;
		renderer.setDisplayWidth(displayWidth);
		renderer.setDepth(displayDepth);
		
		Bitmap image = renderer.createScaledImage();
		
		if(image == null){
			return null;
		}else{
			return image;
		}
	}
	
	public float displayDepth;
	public float displayWidth;
	/**
	 * Unlike getScale, there is no fallback here, so the hub must already hold a renderer.
	 */
	public float getGain(){
		Renderer r = ImagingHub.getInstance().renderer;
		return r.getScale();
	}
}
