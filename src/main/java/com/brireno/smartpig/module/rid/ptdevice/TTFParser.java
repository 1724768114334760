/*
 * Line parser: input starts a record at each ':' and ends it at CR or LF, ignoring bytes outside a
 * record. It calls onReceive with the first two '='-separated parts, or onErrorData when there is
 * no '='. Both hooks are empty, for subclasses to override.
 */
package com.brireno.smartpig.module.rid.ptdevice;

public class TTFParser {
	
	int _state;
	String _strBuff;

	public TTFParser() {
		clear();
	}

	public void clear() {
		_state = 0;
	}

	public void input(String chars) {
		byte[] buff = chars.getBytes();
		input(buff, 0, buff.length);
	}

	public void input(byte[] buff, int pos, int len) {
		
		for(int i = pos; i < pos + len; i++) {
			if(buff[i] == ':') {
				_state = 1;
				_strBuff = "";
			} else if(_state == 1) {
				if((buff[i] == '\r') || (buff[i] == '\n')) {
					String[] datas = _strBuff.split("=");
					if(datas.length > 1) {
						onReceive(datas[0], datas[1]);
					} else {
						onErrorData(_strBuff);
					}
					clear();
				} else {
					_state = 1;
					_strBuff += (char)buff[i];
				}
			}
		}
	}

	public static Object parseID(String type, String id){
		Object result = null;
		int[] buff;

		// FDXB and HDX use the first 16 hex characters as an 8-byte ISO11784 value. ID64 and
		// BARCODE return the text, and any other type gives null.
		if("FDXB".equals(type) || "HDX".equals(type)) {
			buff = Assistant.hexStringToBytes(id.substring(0, 16));
			result = new ISO11784(Assistant.byteArrayToLong(buff, 0, true));
		} else if("FDXM".equals(type)) {
			result = FDXM.parseRaw(id);
		} else if("ID64".equals(type)) {
			result = id;
		} else if("BARCODE".equals(type)) {
			result = id;
		}

		return result;
	}

	public void onReceive(String type, String id) { }

	public void onErrorData(String data) { }
}
