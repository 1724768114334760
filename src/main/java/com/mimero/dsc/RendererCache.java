/*
 * Keeps up to four scan converters keyed by ScanSettings2.cacheKey and returns a new DscRenderer
 * describing the chosen converter's geometry. getInstance creates the single instance on first use
 * and always returns with the static lock held, so every call must be matched by an unlock. A
 * cached converter is reused for equal settings and only given the new color map.
 */
package com.mimero.dsc;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/*
 * Simple cache of scan converters keyed by scan settings; at most four are kept.
 */

public class RendererCache {

    public static RendererCache instance = null;
    public Map<String, ScanConverter> cache = new LinkedHashMap<String, ScanConverter>();
    public ScanConverter current = null;

    public static Lock lock;

    public RendererCache() {
        lock = new ReentrantLock();
    }

    public static RendererCache getInstance() {
        if (instance == null)
            instance = new RendererCache();

        // The lock is reentrant, so the same thread may call again, but each acquisition needs its
        // own unlock.
        lock.lock();

        return instance;
    }

    public Renderer getRenderer(ScanConfig sc, ColorMap map) {
        // A ScanConfig that is not a ScanSettings2 throws ClassCastException.
        ScanSettings2 ss2 = (ScanSettings2) sc;
        String cacheKey = ss2.cacheKey;

        ScanConverter scanConverter = cache.get(cacheKey);

        if (scanConverter == null) {
            scanConverter = new RsScanConverter(ss2.dynamicRange, ss2.sectorAngle, ss2.sampleRate, ss2.lines,
                    ss2.samples, ss2.unit, map);

            cache.put(cacheKey, scanConverter);

            // Drop the oldest entry
            if (cache.size() > 4) {
                // LinkedHashMap keeps insertion order and get does not reorder it, so the earliest
                // inserted key is dropped: eviction is first-in first-out, not by last use.
                Iterator<String> it = cache.keySet().iterator();
                it.next();
                it.remove();
            }
        } else {
            scanConverter.setColorMap(map);
        }

        if (scanConverter != current) {
            current = scanConverter;
        }

        DscRenderer renderer = null;
        if(current instanceof RsScanConverter) {
            RsScanConverter rs = (RsScanConverter) current;
            // Arguments are positional: outputWidth becomes width, imageSize height, baseHeight
            // beamCount, baseWidth sectorAngle and scale sampleSpacing; no pixel data is attached.
            renderer = new DscRenderer("NONE_DSC", null, null, null, rs.outputWidth, rs.imageSize, rs.baseHeight, rs.sectorCount,
                    rs.bytesPerSample, rs.baseWidth, rs.depthSamples, rs.scale);
        }

        return renderer;
    }
}
