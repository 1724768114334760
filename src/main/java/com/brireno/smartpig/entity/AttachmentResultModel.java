/*
 * Holds a saved-address string with two pig counts, one from the AI system and one confirmed by
 * the user. Both counts are ints, so unset values read as 0, not null.
 */
package com.brireno.smartpig.entity;

public class AttachmentResultModel {
	private String saveAddress;
	private int aiSystemPigCount,userConfirmationPigCount;

	public String getSaveAddress() {
		return saveAddress;
	}

	public void setSaveAddress(String saveAddress) {
		this.saveAddress = saveAddress;
	}

	public int getAiSystemPigCount() {
		return aiSystemPigCount;
	}

	public void setAiSystemPigCount(int aiSystemPigCount) {
		this.aiSystemPigCount = aiSystemPigCount;
	}

	public int getUserConfirmationPigCount() {
		return userConfirmationPigCount;
	}

	public void setUserConfirmationPigCount(int userConfirmationPigCount) {
		this.userConfirmationPigCount = userConfirmationPigCount;
	}
}
