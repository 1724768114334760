/*
 * Abstract tag whose toString returns the subclass's getId() text.
 */
package com.brireno.smartpig.module.rid.ptdevice;

public abstract class Tag {

	@Override
	public String toString() {
		return getId();
	}

	public abstract String getId();
}
