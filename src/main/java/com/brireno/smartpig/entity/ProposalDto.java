/*
 * Holds a proposal's type, its text content and a file URI kept as a plain string. The getters and
 * setters store the values as given, with no validation.
 */
package com.brireno.smartpig.entity;

public class ProposalDto {

    //提议类型
   private String proposalType ;
   private String content;
   private String fileUri;

    public String getProposalType() {
        return proposalType;
    }

    public void setProposalType(String proposalType) {
        this.proposalType = proposalType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFileUri() {
        return fileUri;
    }

    public void setFileUri(String fileUri) {
        this.fileUri = fileUri;
    }
}
