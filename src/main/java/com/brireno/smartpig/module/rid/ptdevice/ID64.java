/*
 * Five-byte tag id, decoded by parseFDX from a circular 64-bit stream. The stream holds a 10-bit
 * preamble, then five rows of two 4-bit nibbles each followed by a parity bit, then four column
 * parity bits. getId shows the bytes as hex.
 */
package com.brireno.smartpig.module.rid.ptdevice;

public class ID64 extends Tag{
	protected int[] m_ID = new int[5];
	public ID64(){}
	
	public ID64(int[] buff, int offset){ load(buff, offset); }

	@Override
	public String getId() { return Assistant.toHexString(m_ID, 0, 5); }

	public void load(int[] buff, int offset){
		for (int i = 0; i < 5; i++) {
			m_ID[i] = buff[offset + i];
		}
	}
	
	public int[] getIdBuff() { return m_ID; }

	public void reverse() {
		for(int i = 0; i < 5; i++){
			m_ID[i] = Assistant.reverseByteBits(m_ID[i]);
		}
	}

	public static ID64 parseFDX(BitArray bits){
		int length = bits.length();

		// Start diecoding
		if(length < 64) {
			return null;
		}

		// 查找前导: 一个 1 后跟 9 个 0
		int bitState = 10;
		int point = 0;
		while(point < length + 9) {
			 if(bits.get(point%length) != 0){
				 bitState = 9;
			 } else {
				 if(bitState < 10) {
					 if(0 == --bitState) {
						 break;
					 }
				 }
			 }
			 point++;
		}
		if(bitState != 0) {
			return null;
		}

		int[] buff = new int[5];
		point++;
		int parity, pos;

		// 每字节 10 位: 高4位 + 校验位 + 低4位 + 校验位
		for (int i = 0; i < 5; i++) {

			parity = 0;
			for(int j = 0; j < 4; j++, point++) {
				if(bits.get(point%length) != 0){
					buff[i] |= 1 << (7 - j);
					parity ^= 1;
				}
			}

			if(bits.get(point%length) != 0) {
				parity ^= 1;
			}

			if(parity != 0) {
				return null;
			}
			point++;

			parity = 0;
			for(int j = 0; j < 4; j++, point++) {
				if(bits.get(point%length) != 0){
					buff[i] |= 1 << (3 - j);
					parity ^= 1;
				}
			}

			if(bits.get(point%length) != 0) {
				parity ^= 1;
			}

			if(parity != 0) {
				return null;
			}
			point++;
		}

		// 列校验
		for(int i = 0; i < 4; i++) {

			parity = 0;
			for(int j = 0; j < 10; j++) {
				pos = j * 4 + i;
				if((buff[pos / 8] & (1 << (pos % 8))) != 0) {
					parity ^= 1;
				}
			}

			// Column i covers bit i of all ten nibbles and is checked against stream bit
			// point+3-i, so the first column bit pairs with each nibble's high bit. All parity is
			// even.
			if(bits.get((point + 3 - i)%length) != 0) {
				parity ^= 1;
			}

			if(parity != 0) {
				return null;
			}
		}

		return new ID64(buff, 0);
	}
}
