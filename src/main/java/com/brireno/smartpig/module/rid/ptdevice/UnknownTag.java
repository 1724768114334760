/*
 * Tag of an unrecognised type that keeps the type string and returns the raw data as its id.
 */
package com.brireno.smartpig.module.rid.ptdevice;

public class UnknownTag  extends Tag {
	String _tagType;
	String _tagData;

	public UnknownTag(String type, String data) {
		_tagType = type;
		_tagData = data;
	}

	@Override
	public String getId() {
		return _tagData;
	}

	public String getTagType() {
		return _tagType;
	}
}
