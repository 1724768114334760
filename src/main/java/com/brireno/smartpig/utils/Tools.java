package com.brireno.smartpig.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Layout;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.brireno.smartpig.MyApplication;
import com.brireno.smartpig.module.share.CommonData;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.view.WaterMaskUtil;
import com.brireno.smartpig.view.WaterMaskView;

import java.io.File;
import java.math.BigDecimal;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.MessageDigest;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.bither.util.NativeUtil;

public class Tools {
    private final static String TAG = Tools.class.getSimpleName();

    /**
     * Splits a comma-separated list, so "a,b" gives two entries and "a,,b" keeps an empty middle
     * entry. Trailing empty entries are dropped by split, so "a,b," gives two. Null or empty input
     * returns null, not an empty array, so callers must check for null.
     */
    public static String[] compileEarTag(String multiEarTagno) {
        if (!TextUtils.isEmpty(multiEarTagno)){
            return multiEarTagno.split(",");
        }
        return null;
    }

    /**
     * Adding 0.5 before the cast rounds positive results to the nearest pixel. At density 1.5,
     * 11dp is 16.5, plus 0.5 gives 17. Negative inputs are truncated toward zero instead.
     */
    public static int dip2px(Context paramContext, float paramFloat) {
        return (int) (0.5F + paramFloat
                * paramContext.getResources().getDisplayMetrics().density);
    }

    /**
     * This is the inverse of dip2px with the same rounding. At density 2, 31px is 15.5, plus 0.5
     * gives 16dp.
     */
    public static int px2dip(Context paramContext, float paramFloat) {
        return (int) (0.5F + paramFloat
                / paramContext.getResources().getDisplayMetrics().density);
    }

    /**
     * This zone is shared by the formatting and day-difference helpers, so their output uses UTC+8
     * fields whatever zone the device is set to.
     */
    private static TimeZone sTimeZone = TimeZone.getTimeZone("GMT+8");

    /**
     * 格式化时间
     *
     * @param date
     * @return
     */
    public static String getDateString(Date date) {
        // Null input yields the empty string. The Calendar round trip keeps the same instant, so
        // only the formatter's zone decides the printed fields. A new SimpleDateFormat is made on
        // each call, which avoids sharing that non-thread-safe class between threads.
        String value = "";
        if (date != null) {
            Calendar calendar = Calendar.getInstance(sTimeZone, Locale.CHINA);
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            dateFormat.setTimeZone(sTimeZone);
            calendar.setTime(date);
            value = dateFormat.format(calendar.getTime());
        }
        return value;
    }
    public static String getDateString1(Date date) {
        String value = "";
        if (date != null) {
            Calendar calendar = Calendar.getInstance(sTimeZone, Locale.CHINA);
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
            dateFormat.setTimeZone(sTimeZone);
            calendar.setTime(date);
            value = dateFormat.format(calendar.getTime());
        }
        return value;
    }

    public static String getDateStringInSecond(Date date) {
        String value = "";
        if (date != null) {
            Calendar calendar = Calendar.getInstance(sTimeZone, Locale.CHINA);
            SimpleDateFormat dateFormat = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss");
            dateFormat.setTimeZone(sTimeZone);
            calendar.setTime(date);
            value = dateFormat.format(calendar.getTime());
        }
        return value;
    }

    /**
     * Returns midnight at the start of the current day in the CommonData.sTimeZones zone. Hour,
     * minute, second and millisecond are all cleared.
     */
    public static Date getNoHourDate() {
        Calendar calendar = Calendar.getInstance(CommonData.sTimeZones,
                Locale.CHINA);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public static String getMd5(String pInputStr) {
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
        } catch (Exception e) {
            System.out.println(e.toString());
            e.printStackTrace();
            return "";
        }

        // Each char is narrowed to a single byte before hashing, so the digest is taken over one
        // byte per character.
        char[] Inputcharr = pInputStr.toCharArray();

        byte[] buf = new byte[Inputcharr.length];

        for (int i = 0; i < Inputcharr.length; i++)
            buf[i] = (byte) Inputcharr[i];

        byte[] outbuf = md5.digest(buf);

        StringBuffer Hexstr = new StringBuffer();
        int tmp = 0;
        // Builds 32 lower-case hex digits. Negative bytes are shifted into 0..255, so -1 becomes
        // 255 and prints "ff". Values below 16 get a leading zero, so 10 prints "0a" and every
        // byte takes exactly two digits.
        for (int i = 0; i < outbuf.length; i++) {
            tmp = outbuf[i];
            if (tmp < 0)
                tmp += 256;
            if (tmp < 16)
                Hexstr.append("0");
            Hexstr.append(Integer.toHexString(tmp));
        }

        return Hexstr.toString();
    }

    public static String getCompressedBitmap(Bitmap bitmap) {
        if (bitmap == null)
            return null;
        File file = new File("/sdcard/smartpig/compress/");
        if (!file.exists()) {
            file.mkdirs();
        }
        String newUrl = "/sdcard/smartpig/compress//" + System.currentTimeMillis() + ".jpg";

        int desSize=200;
        int maxQuality = 100;
        int minQuality = 0;
        int quality = 50;
        // Binary search on JPEG quality. Each pass rewrites the same file and reads its size in
        // KB. It stops when the size lands in 120..200 KB or the quality range narrows to 2 or
        // less. Example: at quality 50 a 300 KB file sets max to 50 and tries 25. If that gives
        // 100 KB, min becomes 25 and the next try is 37.
        while (true) {
            NativeUtil.compressBitmap(bitmap, quality, newUrl);
            int width = (int) (new File(newUrl).length() / 1024);

            int q = Math.abs(maxQuality - minQuality);
            if(q <= 2){
                break;
            }

            if(width > desSize){
                maxQuality = quality;
                quality = (minQuality + quality) / 2;
            }else if(width < desSize - 80){
                minQuality = quality;
                quality = (maxQuality + quality) / 2;
            }else{
                break;
            }
        }
        return "file://" + newUrl;
    }


    /**
     * Always prints two decimals with comma grouping, for example 1234.5 becomes "1,234.50".
     * Because the integer part uses '#', 0.5 prints as ".50". The decimal separator is forced to
     * '.', but the grouping separator still comes from the default locale.
     */
    public static String formatMoneyData(double format){
        DecimalFormat df = new DecimalFormat();
        DecimalFormatSymbols symbols=new DecimalFormatSymbols();
        symbols.setDecimalSeparator('.');
        df.setDecimalFormatSymbols(symbols);
        df.applyPattern("##,###.00");
        return df.format(format);
    }

    /**
     * Groups whole numbers by thousands with no decimals, so 1234567 prints "1,234,567".
     */
    public static String formatMoneyData(long format){
        NumberFormat nf=new DecimalFormat("#,##0");
        return nf.format(format);
    }
    public static String getCompressedImageFile(String fileName,String mOnDeadDateStr) {
        try {
            fileName = "file://" + fileName;
            String date = "死亡日期："+ Tools.getDateStringInSecond(new Date());
            String person = "上传用户：" + IAppState.Factory.build().getloginResult().getUserInfo().getName();

            Bitmap bitmap = getBitmap(fileName);
            if (bitmap == null)
                return fileName;
            bitmap = saveWaterMask(bitmap, date, person);
            if (bitmap == null)
                return fileName;
            File file = new File("/sdcard/smartpig/compress/");
            if (!file.exists()) {
                file.mkdirs();
            }
            String newUrl = "/sdcard/smartpig/compress//" + System.currentTimeMillis() + ".jpg";
            int maxQuality = 100;
            int minQuality = 0;
            int quality = 50;
            int desSize=200;
            // Same quality search as getCompressedBitmap, but with a window of 200 ± 40 KB.
            // Example: at quality 50, a 250 KB file lowers quality to 25, while 230 KB ends the
            // search.
            while (true) {
                NativeUtil.compressBitmap(bitmap, quality, newUrl);
                int width = (int) (new File(newUrl).length() / 1024);
                int q =Math.abs(maxQuality - minQuality);
                if(q <= 2){
                    break;
                }

                if(width > desSize + 40){
                    maxQuality = quality;
                    quality = (minQuality + quality) / 2;
                }else if(width < desSize - 40){
                    minQuality = quality;
                    quality = (maxQuality + quality) / 2;
                }else{
                    break;
                }
            }
            return "file://" + newUrl;
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        return fileName;
    }

    public static String getCompressedImageFile(String fileName) {
        try {
            fileName = "file://" + fileName;
            Bitmap bitmap = getBitmap(fileName);
            if (bitmap == null)
                return fileName;
            File file = new File("/sdcard/smartpig/compress/");
            if (!file.exists()) {
                file.mkdirs();
            }
            String newUrl = "/sdcard/smartpig/compress//" + System.currentTimeMillis() + ".jpg";
            int maxQuality = 100;
            int minQuality = 0;
            int quality = 50;
            int desSize=200;
            while (true) {
                NativeUtil.compressBitmap(bitmap, quality, newUrl);
                int width = (int) (new File(newUrl).length() / 1024);
                int q =Math.abs(maxQuality - minQuality);
                if(q <= 2){
                    break;
                }

                if(width > desSize + 40){
                    maxQuality = quality;
                    quality = (minQuality + quality) / 2;
                }else if(width < desSize - 40){
                    minQuality = quality;
                    quality = (maxQuality + quality) / 2;
                }else{
                    break;
                }
            }
            return "file://" + newUrl;
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        return fileName;
    }
    /**
     * 绘制水印
     */
    public static Bitmap saveWaterMask(Bitmap bitmap, String info, String info1) {
        //WaterMaskView为自定义的View
        WaterMaskView waterMaskView = new WaterMaskView(MyApplication.getInstance().getApplicationContext());
        // WRAP_CONTENT layout params let the view size itself to the two text lines before it is
        // turned into a bitmap.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        waterMaskView.setLayoutParams(lp);

        //设置水印文字
        waterMaskView.setInfoText(info);
        waterMaskView.setInfoText2(info1);

        //将该自定义View转换为bitmap
        Bitmap viewBitmap = WaterMaskUtil.convertViewToBitmap(waterMaskView);

        // Renders a WaterMaskView holding both lines to a bitmap.
        // WaterMaskUtil.createWaterMaskLeftTop then combines it with the source at offsets 0, 0.
        // Whatever that call returns, including null, is handed back to the caller.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        //将bitmap和viewBitmap合成一个bitmap
        Bitmap newBitmap = WaterMaskUtil.createWaterMaskLeftTop(
                   MyApplication.getInstance().getApplicationContext(),
                bitmap,
                viewBitmap,
                0,
                0);

        return newBitmap;
    }

    /**
     * Copies p into a new ARGB_8888 bitmap of the same size and draws the text over it. Empty text
     * returns a plain copy, and a null source returns null.
     */
    public static Bitmap watermarkBitmap(Bitmap p, String text){
        if (p == null){
            return null;
        }
        int w, h;
        Canvas c;
        Bitmap bmp;

        w = p.getWidth();
        h = p.getHeight();

        // 创建一个相同大小的
        bmp = Bitmap.createBitmap(w, h , Bitmap.Config.ARGB_8888);
        c = new Canvas(bmp);
        //原有图片绘入
        c.drawBitmap(p, 0, 0, null);

        if (!TextUtils.isEmpty(text)) {
        Typeface font = Typeface.create("宋体", Typeface.NORMAL);
        TextPaint textPaint = new TextPaint();
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTypeface(font);
        // The text is white at 18 pixels with a semi-transparent dark shadow, so it stays readable
        // on light areas of the photo.
        textPaint.setTextSize(18);
        textPaint.setShadowLayer(2, 0, 0, 0x8E000000);

        // StaticLayout wraps the text to the bitmap width w and draws it from the top-left corner,
        // with one line spacing and no extra leading.
        StaticLayout layout = new StaticLayout(text, textPaint, w, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
        layout.draw(c);
        }
        c.save();
        c.restore();
        return bmp;
    }
    /**
     * Same compression search and 120..200 KB window as getCompressedBitmap, but without the null
     * check, so the bitmap must be non-null.
     */
    public static String saveBitmap(Bitmap bitmap){
        File file = new File("/sdcard/smartpig/compress/");
        if (!file.exists()) {
            file.mkdirs();
        }
        String newUrl = "/sdcard/smartpig/compress//" + System.currentTimeMillis() + ".jpg";
        int maxQuality = 100;
        int minQuality = 0;
        int quality = 50;
        int desSize=200;
        while (true) {
            NativeUtil.compressBitmap(bitmap, quality, newUrl);
            int width = (int) (new File(newUrl).length() / 1024);
            int q = Math.abs(maxQuality - minQuality);
            if(q <= 2){
                break;
            }

            if(width > desSize){
                maxQuality = quality;
                quality = (minQuality + quality) / 2;
            }else if(width < desSize - 80){
                minQuality = quality;
                quality = (maxQuality + quality) / 2;
            }else{
                break;
            }
        }
        return "file://"+newUrl;
    }

    /**
     * The '%' replacement must come first. Otherwise the '%' characters added for '+' and space
     * would be escaped again. Example: "a b%" becomes "a%20b%25".
     */
    public static String encodeUrl(String fileName) {
        if (fileName.contains("%"))
            fileName = fileName.replace("%", "%25");
        if (fileName.contains("+"))
            fileName = fileName.replace("+", "%2B");
        if (fileName.contains(" "))
            fileName = fileName.replace(" ", "%20");
        return fileName;
    }

    /**
     * 根据url获取Bitmap
     *
     * @param path
     * @return
     * @throws java.net.URISyntaxException
     */
    public static Bitmap getBitmap(String path) throws URISyntaxException {
        Bitmap data = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(new URI(path).getPath(), options);

        float srcHeight = options.outHeight;
        float srcWidth = options.outWidth;
        float scaleFactorSide = 0.5f;
        float scaleFactor = 0.5f;
        int maxScale = 2500;
        // Each pass divides the original size by the doubled factor: width 6000 gives 6000, 3000,
        // then 1500, so scaleFactor ends at 4. If the bounds decode fails, outWidth is 0 or -1,
        // the loop stops at once, and the factor stays 1.
        do {
            {
                scaleFactor *= 2;
                if ((srcWidth / scaleFactor) <= maxScale)
                    break;
            }
        } while (true);
        do {
            {
                scaleFactorSide *= 2;
                if ((srcHeight / scaleFactorSide) <= maxScale)
                    break;
            }
        } while (true);

        // The larger of the width and height factors wins. A 6000 by 2000 image gives 4 and 1, so
        // it is decoded at a quarter of its size, which keeps both sides at or under 2500 pixels.
        scaleFactor = scaleFactor > scaleFactorSide ? scaleFactor : scaleFactorSide;
        int sampleSize = (int) scaleFactor;
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        // On OutOfMemoryError the sample size doubles and the decode is retried, up to a sample
        // size of 256. Any other Throwable ends the loop, and the method returns null.
        do {
            try {
                Log.d("tag", "scaleFactor: " + sampleSize);
                data = BitmapFactory.decodeFile(new URI(path).getPath(),
                        options);
                break;
            } catch (OutOfMemoryError e) {
                sampleSize *= 2;
                options.inSampleSize = sampleSize;
                Log.d("tag", "OutOfMemoryError: " + e.toString());
            } catch (Throwable e) {
                break;
            }
        } while (data == null && sampleSize <= 256);

        if (data == null)
            return null;

        return data;

    }


    /**
     * 检查Integer对象是否为空
     */
    public static Integer intIsNull(Integer i) {
        if (i == null) {
            return 0;
        }
        return i;
    }

    /**
     * 检查BigDecimal对象是否为空
     */
    public static BigDecimal bigIsNull(BigDecimal i) {
        if (i == null) {
            return new BigDecimal(0);
        }
        return i;
    }

    /**
     * 设置最小单位小数
     *
     * @param mAmount
     */
    public static void setPricePoint(final EditText mAmount) {
        // Rewrites the text while it is typed. "3.456" is cut to "3.45", a lone "." becomes "0.",
        // and a leading zero followed by anything other than a dot, such as "05", collapses to
        // "0". Each setText runs this watcher again, but the rewritten text already passes every
        // check, so the nested call changes nothing and the recursion ends.
        mAmount.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString()
                                .subSequence(0,
                                        s.toString().indexOf(".") + 3);
                        mAmount.setText(s);
                        // After a rewrite the cursor is moved to the end, so the next typed
                        // character goes after the kept text.
                        mAmount.setSelection(s.length());
                    }
                }
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    mAmount.setText(s);
                    mAmount.setSelection(2);
                }

                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        mAmount.setText(s.subSequence(0, 1));
                        mAmount.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Always prints exactly two decimals with '.' as separator, so 1.5 gives "1.50" and 2 gives
     * "2.00". A null value gives the empty string.
     */
    public static String cutNouseZero(Double value) {
        if (value == null) {
            return "";
        }
        DecimalFormat df = new DecimalFormat("0.00");
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator('.');
        df.setDecimalFormatSymbols(symbols);
        return df.format(value);
    }

    /**
     * Same as cutNouseZero but with three decimals, so 1.5 gives "1.500".
     */
    public static String cutNouseZero3(Double value) {
        if (value == null) {
            return "";
        }
        DecimalFormat df = new DecimalFormat("0.000");
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator('.');
        df.setDecimalFormatSymbols(symbols);
        return df.format(value);
    }

    public static String cutNouseZero(float value) {
        DecimalFormat df = new DecimalFormat("0.00");
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator('.');
        df.setDecimalFormatSymbols(symbols);
        return df.format(value);
    }
    /**
     * Strips trailing zeros and then a trailing dot, but only when a dot appears after the first
     * character. "12.500" becomes "12.5" and "3.00" becomes "3". "100" has no dot and ".50" has
     * its dot at index 0, so both are returned unchanged.
     */
    public static String subZeroAndDot(String s) {
        if (s == null) {
            return "";
        }
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");// 去掉多余的0
            s = s.replaceAll("[.]$", "");// 如最后一位是.则去掉
        }
        return s;
    }

    /**
     * 实现ListView的EmptyView监听
     *
     * @param listView
     * @param view
     */
    public static void setEmptyView(ListView listView, View view) {
        if (listView.getEmptyView() == null) {
            FrameLayout emptyContainer = new FrameLayout(listView.getContext());
            emptyContainer.setLayoutParams(new Toolbar.LayoutParams(Toolbar.LayoutParams.FILL_PARENT,
                    Toolbar.LayoutParams.FILL_PARENT));
            view.setLayoutParams(new Toolbar.LayoutParams(Toolbar.LayoutParams.FILL_PARENT,
                    Toolbar.LayoutParams.FILL_PARENT));
            emptyContainer.addView(view);
            view.setVisibility(View.VISIBLE);

            ViewGroup parent = getParentView((ViewGroup)listView.getParent());
            parent.addView(emptyContainer);

            listView.setEmptyView(emptyContainer);
        } else {
            FrameLayout emptyContainer = (FrameLayout) listView.getEmptyView();
            emptyContainer.removeAllViews();
            emptyContainer.setVisibility(View.VISIBLE);
            emptyContainer.addView(view);
        }
    }


    /**
     * Turns spoken Chinese numerals into digits. "二十三" becomes "23", "三十" becomes "30", "十五"
     * becomes "15", a lone "十" becomes "10", and "一百" becomes "100". The numerals from 零 to 九 and
     * 点 are then mapped to the digits 0 to 9 and '.'. Lower-case letters are upper-cased,
     * remaining Han characters become spaces, and all whitespace is removed at the end, so "a三点五"
     * yields "A3.5". Null input returns "".
     */
    public static String printResult2(String res) {
        if (res != null && res.length() > 0) {
            if (res.indexOf("十") != -1) {
                // The three patterns run from most to least specific. Without that order, the
                // digit-ten-digit case would be caught first by the rules for a leading or
                // trailing 十.
                res = res.replaceAll("([一二三四五六七八九])十([一二三四五六七八九])", "$1$2");
                res = res.replaceAll("([一二三四五六七八九])十", "$1" + "0");
                res = res.replaceAll("十([一二三四五六七八九])", "1$1");
                res = res.replace("十", "10");
            }
            if (res.indexOf("一百") != -1) {
                res = res.replace("一百", "100");
            }
            String digit2 = "0123456789.";
            char[] num = res.toCharArray();
            char[] num2 = digit2.toCharArray();

            for (int i = 0; i < num.length; i++) {

                int indexof = "零一二三四五六七八九点".indexOf(num[i]);
                if (indexof > -1) {
                    res = res.replace(num[i], num2[indexof]);
                }
            }

            Pattern patternPpt = Pattern.compile("[a-z]");
            Matcher matcherPpt = patternPpt.matcher(res);
            //小写字母转为大写
            while (matcherPpt.find()) {
                String s1 = matcherPpt.group();
                res = res.replace(s1, s1.toUpperCase());
            }

            char[] res2 = res.toCharArray();
            for (int i = 0; i < res2.length; i++) {
                Pattern p = Pattern.compile("^[\\u4E00-\\u9FA5\\uF900-\\uFA2D]+$");
                Matcher m = p.matcher(String.valueOf(res2[i]));
                boolean b = m.matches();
                if (b) {
                    res = res.replace(res2[i], " ".charAt(0));
                }

            }
        }
        if (res == null) {
            return "";
        }
        // \s* also matches empty runs, and replacing them with "" removes every whitespace
        // character, including the spaces that stood in for Han characters.
        Pattern p = Pattern.compile("\t|\r|\n|\\s*");
        Matcher m = p.matcher(res);
        return m.replaceAll("");
    }
    /**
     * Acts only on ACTION_DOWN. A touch inside any excluded view returns false at once. Otherwise,
     * if the focused view is an EditText and the touch falls outside it, the soft keyboard is
     * hidden and true is returned. Every other case returns false.
     */
    public static final boolean hideInputWhenTouchOtherView(Activity activity, MotionEvent ev, List<View> exclusionViewList) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (exclusionViewList != null && !exclusionViewList.isEmpty()) {
                for (int i = 0; i < exclusionViewList.size(); i++) {
                    if (isTouchView(exclusionViewList.get(i), ev)) {
                        return false;
                    }
                }
            }

            View v = activity.getCurrentFocus();

            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);

                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Uses strict comparisons, so a touch exactly on an edge counts as outside the view. A null
     * view or event returns false.
     */
    public static final boolean isTouchView(View view, MotionEvent ev) {
        if (view != null && ev != null) {

            int[] leftTop = { 0, 0 };
            view.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();

            if (ev.getRawX() > (float) left && ev.getRawX() < (float) right && ev.getRawY() > (float) top && ev.getRawY() < (float) bottom) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only a focused EditText can ask for the keyboard to be hidden. Any other view type, or null,
     * returns false.
     */
    public static final boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && v instanceof EditText) {
            return !isTouchView(v, event);
        }
        return false;
    }

    /**
     * Recurses until the parent is no longer a ViewGroup, and returns the highest ViewGroup
     * ancestor.
     */
    private static ViewGroup getParentView(ViewGroup viewGroup) {
        ViewGroup parent = viewGroup;
        if(parent.getParent()!=null && parent.getParent() instanceof ViewGroup){
            parent = (ViewGroup)parent.getParent();
            parent = getParentView(parent);
        }
        return parent;
    }

    /**
     * Sets the ListView height to the total of all item heights plus dividers, so the list can sit
     * inside a scrolling parent without scrolling itself. Example: 3 items of 100 px with a 2 px
     * divider gives 304 px. A missing adapter leaves the height unchanged.
     */
    public static void setListViewHeight(Context context,ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }

        int totalHeight = 0;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Items are measured against the screen width minus 10dp, using AT_MOST, so wrapped text
        // gets a realistic height.
        int w = dm.widthPixels - Tools.dip2px(context,10);
        int widthSpec = View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.AT_MOST);
        for (int i = 0; i < listAdapter.getCount(); i++) {
            View listItem = listAdapter.getView(i, null, listView);
            // A height spec of 0 means UNSPECIFIED with size 0, so each item reports its full
            // natural height.
            listItem.measure(widthSpec, 0); // 测量计算宽度和高度
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight
                + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }


    /**
     * Limits an EditText to maxLength characters and to decimalNumber digits after the point.
     */
    public static void setEditTextFilters(EditText editText, final int decimalNumber, final int maxLength) {
        InputFilter lengthfilter = new InputFilter.LengthFilter(maxLength);
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // source:当前输入的字符
                // start:输入字符的开始位置
                // end:输入字符的结束位置
                // dest：当前已显示的内容
                // dstart:当前光标开始位置
                // dend:当前光标结束位置
                if ("".equals(source.toString())) {
                    // 删除等特殊字符，直接返回
                    return null;
                }
                String dVelue = dest.toString();
                String[] splitArray = dVelue.split("\\.");
                if (splitArray.length > 1) {
                    String dotValue = splitArray[1];
                    // Counts the fraction digits already in dest; the cut applies only when the cursor
                    // is after the dot. With decimalNumber 2 and dest "3.4", typing "5" gives diff 0 and
                    // is kept. Typing "6" after "3.45" gives diff 1, so the source is cut to "" and
                    // rejected; typing "1" before the point of "3.45" is kept.
                    int diff = dotValue.length() + 1 - decimalNumber;
                    if (diff > 0 && dstart > dVelue.indexOf(".")) {
                        return source.subSequence(start, end - diff);
                    }
                }
                return null;
            }
        };
        // setFilters replaces any filters already on the view. The decimal filter runs before the
        // length filter.
        editText.setFilters(new InputFilter[] { filter, lengthfilter });
    }

    /**
     * Going through decimal strings avoids binary rounding during the sum. 0.1f plus 0.2f adds
     * "0.1" and "0.2" exactly before converting back to float.
     */
    public static float add(float val1,float val2){
        BigDecimal b1 = new BigDecimal(val1 + "");
        BigDecimal b2 = new BigDecimal(val2 + "");
        return b1.add(b2).floatValue();
    }

    /**
     * Adds via Double.toString, so 0.1 plus 0.2 returns 0.3 rather than 0.30000000000000004.
     */
    public static double add(double d1, double d2) {
        BigDecimal b1 = new BigDecimal(Double.toString(d1));
        BigDecimal b2 = new BigDecimal(Double.toString(d2));
        return b1.add(b2).doubleValue();
    }
    /**
     * Formats date with the given pattern and parses it back, which drops any field the pattern
     * lacks. With "yyyy-MM-dd" the date becomes midnight UTC+8 of that day. The whole days from
     * then to now are returned, truncated. Example: 10:00 on the previous day, checked at 09:00,
     * becomes 33 hours, which gives "1". Any exception yields "0".
     */
    public static String getTwoDifference(Date date,String bigDate) {
        DateFormat dff = new SimpleDateFormat(bigDate);
        dff.setTimeZone(sTimeZone);
        Date dt1 = null; //前面时间
        long diff;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(bigDate);
            sdf.setTimeZone(sTimeZone);
            String time = sdf.format(date);
            dt1 = dff.parse(time);

            Date now= new Date(System.currentTimeMillis());
            diff = now.getTime() - dt1.getTime();


            diff = diff / 1000 / 60 / 60 / 24;

            return diff + "";
        } catch (Exception e) {
            return "0";
        }
    }
    /**
     * Both strings must be epoch milliseconds. Each is truncated through the pattern, and the
     * whole days from start to end are returned. The result is negative when end is earlier,
     * because division truncates toward zero. Text that is not a number, or a pattern that fails,
     * yields "0".
     */
    public static String getTwoDifference(String startDate, String endDate, String format) {
        DateFormat dff = new SimpleDateFormat(format);

        dff.setTimeZone(sTimeZone);
        Date dt1 ; //前面时间
        Date dt2; //后面时间
        long diff;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            sdf.setTimeZone(sTimeZone);

            Long deathDateLong = new Long(startDate);
            Long currentDateLong = new Long(endDate);

            Date deathDate = new Date(deathDateLong);
            Date currentDate = new Date(currentDateLong);

            String deaTime = sdf.format(deathDate);
            String currTime = sdf.format(currentDate);

            dt1 = dff.parse(deaTime);
            dt2 = dff.parse(currTime);

            diff = dt2.getTime() - dt1.getTime();
            diff = diff / 1000 / 60 / 60 / 24;

            return diff + "";
        } catch (Exception e) {
            return "0";
        }
    }

    /**
     * Only takes effect when the layout params support margins; otherwise the call does nothing.
     * requestLayout makes the new margins apply.
     */
    public static void setMargins (View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    /**
     * 除法运算除不尽时保留的小数位数，之后的数字四舍五入。
     */
    private static final int DEF_DIV_SCALE = 10;
    /**
     * Multiplies via toString so the product is exact before the conversion back, for example 0.1
     * times 3 gives 0.3. Both arguments must be non-null.
     */
    public static Double mul(Double v1, Double v2)
    {
        BigDecimal b1 = new BigDecimal(v1.toString());
        BigDecimal b2 = new BigDecimal(v2.toString());
        return b1.multiply(b2).doubleValue();
    }
    /**
     * Rounds half-up to DEF_DIV_SCALE places, so 1 divided by 3 gives 0.3333333333. A zero divisor
     * makes BigDecimal throw ArithmeticException.
     */
    public static Double div(Double v1, Double v2) {
        BigDecimal b1 = new BigDecimal(v1.toString());
        BigDecimal b2 = new BigDecimal(v2.toString());
        return b1.divide(b2, DEF_DIV_SCALE, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 保存两位有效小数
     *
     * @param total
     * @return
     */
    public static String save2percet(double total) {

        // Same output as cutNouseZero for a primitive double, for example 3 gives "3.00".
        DecimalFormat df = new DecimalFormat("0.00");
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator('.');
        df.setDecimalFormatSymbols(symbols);
        return df.format(total);
    }

    /**
     * Treats null, the empty string and the four-letter text "null" as unusable. Any other string,
     * including whitespace, counts as usable.
     */
    public static boolean isCanUser(String str){
        if(str != null && !"".equals(str) && !"null".equals(str)){
            return true;
        }
        return false;
    }

    /**
     * 让EditText获得焦点，弹出软键盘
     *
     * @param context
     * @param mEditText
     */
    public static void showSoftKeyboard(Context context, EditText mEditText){
        // Focus is requested first so the input method has a target before showSoftInput is
        // called.
        mEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEditText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * 弹出框输入完毕后，自动隐藏软键盘
     * @param context
     * @param mEditText
     */
    public static void hideSoftKeyboard(Context context, EditText mEditText){
        // Clearing focus first stops the field from asking for the keyboard again. The window
        // token then identifies which window the keyboard is hidden from.
        mEditText.clearFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    /**
     * Compares the top activity of the most recent task with activityName, which must be a fully
     * qualified class name. A null context or an empty name returns false.
     */
    public static boolean isActivityForeground(Context context, String activityName) {
        if (context == null || TextUtils.isEmpty(activityName)) {
            return false;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        if (list != null && list.size() > 0) {
            ComponentName cpn = list.get(0).topActivity;
            if (activityName.equals(cpn.getClassName())) {
                return true;
            }
        }

        return false;
    }
}
