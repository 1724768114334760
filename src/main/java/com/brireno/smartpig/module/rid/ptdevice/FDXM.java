/*
 * FDX-M tag holding a three-character country string and a numeric national code, which getId
 * joins together. parseFDX finds the preamble in a circular bit stream, packs 13 bytes and checks
 * their CRC-16. It then passes the bytes to parseRaw(int[]), which also serves hex input through
 * parseRaw(String).
 */
package com.brireno.smartpig.module.rid.ptdevice;

public class FDXM  extends Tag{

    private long _nationalCode; //40bit耳标号码
    private String _country; //3xchar 国家码

    public long getNationalCode() {
        return _nationalCode;
    }

    public void setNationalCode(long code) {
        _nationalCode = code;
    }

    public String getCountry() {
        return _country;
    }

    public void setCountry(String country) {
        _country = country;
    }

    public FDXM() {}

    public FDXM(String country, String code) {
        setCountry(country);
        setNationalCode(Long.parseLong(code));
    }

    public FDXM(String country, long code) {
        setCountry(country);
        setNationalCode(code);
    }

    public static FDXM parseRaw(String data) {
        int[] buff = Assistant.hexStringToBytes(data);
        return parseRaw(buff);
    }

    public static FDXM parseRaw(int[] buff) {
        FDXM FdxB = new FDXM();
        // Bytes 5-7 are read as the country characters and then zeroed so they do not enter the
        // number. This changes the caller's array.
        char[] country = new char[]{(char) buff[5], (char) buff[6], (char) buff[7]};
        FdxB.setCountry(String.valueOf(country));
        buff[7] = 0;
        buff[6] = 0;
        buff[5] = 0;
        FdxB.setNationalCode(Assistant.byteArrayToLong(buff, 0, true));
        return FdxB;

    }

    @Override
    public String getId() {
        // The code is zero-padded to 12 digits, so 42 becomes 000000000042 after the country.
        return _country + String.format("%1$012d", _nationalCode);
    }

    public static FDXM parseFDX(BitArray bits) {
        int length = bits.length();
        int preambleCount = 0;
        int startPos = -1;

        //Start-11	比特 1-10	Preamble – 这是十个低比特 0, 第十一比特是高比特 1
        //找preable
        for (int i = 0; i < length + 10; i++) {

            // A 1 after exactly ten 0s marks the start. The scan runs ten bits past the end using
            // i % length, so a preamble that wraps around the captured bits is still found.
            if(bits.get(i % length) != 0){
                if(preambleCount == 10) {
                    startPos = i + 1;
                    break;
                }

                preambleCount = 0;
            }else{
                preambleCount++;
            }
        }
        if(startPos < 0) {
            return null;
        }

        //检查并组成数据块
        int[] buff = new int[13];//取13个字节

            //取13个字节:11个数据字节(号码和国家码), 两个校验
            //校验并组成数据块(包含crc)=>[ID][国家码][...][校验]

            for (int i = 0; i < 13; i++) {
                for (int j = 0; j < 8; j++) {
                    if(bits.get(startPos++ %length) != 0) {
                        // Each byte is filled least significant bit first; (i*8+j)/8 is simply i.
                        buff[(i * 8 + j) / 8] |= 1 << (i * 8 + j) % 8;
                    }
                }
                //每字节后的控制位必须为1
                if(bits.get(startPos++ % length) == 0) {
                    return null;
                }
            }

            // The CRC-16 over the 11 data bytes must equal bytes 11-12 read little-endian.
            if(Assistant.getCrc16L(buff, 0, 11) != (buff[11] + buff[12] * 0x100)) {
                //crc 校验
                return null;
            } else {
                return parseRaw(buff);
            }

    }

}
