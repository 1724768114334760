package com.brireno.smartpig.module.rid.ptdevice;

public class FDXB  extends ISO11784{
    public FDXB() { }

    public FDXB(ISO11784 iso) {
        super(iso);
    }

    public FDXB(long tag) {
        super(tag);
    }

    public FDXB(short countryCode, long aid) {
        super(countryCode, aid);
    }

    public FDXB(short countryCode, long aid, short rfu) {
        super(countryCode, aid, rfu);
    }

    /**
     * Converts hex text to bytes and builds the number from offset 0.
     */
    public static FDXB parseRaw(String data) {
        int[] buff = Assistant.hexStringToBytes(data);

        return new FDXB(Assistant.byteArrayToLong(buff, 0, true));
    }

    /**
     * Treats the capture as circular, so a frame may wrap past the end. Returns null if there is
     * no preamble, a control bit is 0, or the CRC fails.
     */
    public static FDXB parseFDX(BitArray bits) {

        int length = bits.length();
        int preambleCount = 0;
        int startPos = -1;

        //Start-11	比特 1-10	Preamble – 这是十个低比特 0, 第十一比特是高比特 1
        //找preable
        for (int i = 0; i < length + 10; i++) {

            // A 1 after exactly ten zeros marks the start; more zeros do not match, because the 1
            // then resets the count. Scanning length + 10 bits finds a preamble that straddles the
            // end.
            if(bits.get(i % length)==1){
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
        int[] buff = new int[13];

        //取13个字节:8个ID, 两个校验, MARKER, 两个供应商标识
        //校验并组成数据块(包含crc)=>[ID][校验][Marker][供应商]

        for (int i = 0; i < 13; i++) {
            for (int j = 0; j < 8; j++) {
                if(1 == bits.get(startPos++ % length)) {
                    // Bits arrive least significant first: bit j of the stream becomes bit j of
                    // byte i.
                    buff[(i * 8 + j) / 8] |= 1 << ((i * 8 + j) % 8);
                }
            }
            //每字节后的控制位必须为1
            if((bits.get(startPos++ % length)) == 0) {
                return null;
            }
        }

        // CRC16 over the 8 ID bytes, compared with byte 8 (low) and byte 9 (high).
        if(Assistant.getCrc16L(buff, 0, 8) != (buff[8] + buff[9] * 0x100)) {
            //crc 校验
            return null;
        } else {
            FDXB fdx = new FDXB();
            // The 8 ID bytes form the AID little-endian, byte 0 lowest.
            fdx.setAID((long) buff[0] | (long) buff[1] << 8 | (long) buff[2] << 0x10 | (long) buff[3] << 0x18 | (long) buff[4] << 0x20 | (long) buff[5] << 0x28 | (long) buff[6] << 0x30 | (long) buff[7] << 0x38);
            fdx.getTrailer()[0] = buff[10];	// use OEM bytes as trailer[0~2]
            fdx.getTrailer()[1] = buff[11];
            fdx.getTrailer()[2] = buff[12];
            return fdx;
        }
    }
}
