/*
 * Row model for a multi-type list built on BaseRecyclerViewAdapterHelper's MultiItemEntity. A row
 * is a section row with a title and subtitle, a picture row holding DoCheckBeanInnerImage entries,
 * or a row with an explicit view type such as a fail reason or check-person block. getItemType
 * picks the view type from mAdapterType if that was set, and otherwise from the title and subtitle
 * text. The other fields hold a subCategory key for grouping images, a reason, two person-info
 * strings, farm and zq name lists and a check status. They are set through plain accessors, so no
 * call order is required.
 */
package com.brireno.smartpig.module.input.buyPig.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class DoCheckBean implements MultiItemEntity {

    /**
     * View-type id for section rows. The other ids (36, 37 and 38) are declared further down, and
     * all four must stay distinct for the adapter to tell the rows apart.
     */
    public static final int DOCHECKADAPTER_SECTION = 35;
    private List<String> farmCodeName;
    private List<String> zqCodeName;
    /**
     * checkStatus is a plain string, and no set of values is checked here.
     */
    private String checkStatus;

    public List<String> getFarmCodeName() {
        return farmCodeName;
    }

    public void setFarmCodeName(List<String> farmCodeName) {
        this.farmCodeName = farmCodeName;
    }

    public List<String> getZqCodeName() {
        return zqCodeName;
    }

    public void setZqCodeName(List<String> zqCodeName) {
        this.zqCodeName = zqCodeName;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }
    /**
     * One image slot in a picture row. The single-flag constructor sets flagAdd with no image
     * path, while the two-argument constructor pairs a netImage with the flag.
     */
    public static class DoCheckBeanInnerImage {
        private String netImage;
        private String localImage;
        private boolean flagAdd;
        private String fileName;
        private String filePath;
        /**
         * createTime is 0 until it is set, and no unit is enforced here.
         */
        private long createTime;

        private boolean flagAddFile;

        /**
         * Starts true, so a newly built image counts as uploaded until
         * setUploadSuccessStatus(false) is called.
         */
        private boolean uploadSuccessStatus=true;

        public boolean isUploadSuccessStatus() {
            return uploadSuccessStatus;
        }

        public void setUploadSuccessStatus(boolean uploadSuccessStatus) {
            this.uploadSuccessStatus = uploadSuccessStatus;
        }

        public DoCheckBeanInnerImage() {
        }

        public DoCheckBeanInnerImage(String netImage, boolean flagAdd) {
            this.netImage = netImage;
            this.flagAdd = flagAdd;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public boolean isFlagAddFile() {
            return flagAddFile;
        }

        public void setFlagAddFile(boolean flagAddFile) {
            this.flagAddFile = flagAddFile;
        }

        public DoCheckBeanInnerImage(boolean flagAdd) {
            this.flagAdd = flagAdd;
        }

        public boolean isFlagAdd() {
            return flagAdd;
        }

        public void setFlagAdd(boolean flagAdd) {
            this.flagAdd = flagAdd;
        }

        public String getLocalImage() {
            return localImage;
        }

        public void setLocalImage(String localImage) {
            this.localImage = localImage;
        }

        public String getNetImage() {
            return netImage;
        }

        public void setNetImage(String netImage) {
            this.netImage = netImage;
        }
    }

    private String subCategory;//子项的文件分类 UploadSubCategory
    private String title;
    private String subtitle;
    /**
     * Images for a picture row. This stays null unless a list constructor or the setter supplies
     * it, and the list reference is stored as is.
     */
    private List<DoCheckBeanInnerImage> doCheckBeanInnerImages;
    /**
     * -1 means no override. Any other value is returned by getItemType unchanged, ahead of all the
     * title checks.
     */
    private int mAdapterType=-1;

    private String reason;
    private String personInfo1;
    private String personInfo2;

    public int getmAdapterType() {
        return mAdapterType;
    }

    public void setmAdapterType(int mAdapterType) {
        this.mAdapterType = mAdapterType;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getPersonInfo1() {
        return personInfo1;
    }

    public void setPersonInfo1(String personInfo1) {
        this.personInfo1 = personInfo1;
    }

    public String getPersonInfo2() {
        return personInfo2;
    }

    public void setPersonInfo2(String personInfo2) {
        this.personInfo2 = personInfo2;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }

    /**
     * Reads DOCHECKADAPTER_PIC, which is declared just below. Because it is a compile-time
     * constant, its declaration order has no effect here.
     */
    public static int getDocheckadapterPic() {
        return DOCHECKADAPTER_PIC;
    }

    public static final int DOCHECKADAPTER_PIC = 36;
    /**
     * The title rules in getItemType never produce 38 or 37. A row only gets these types through
     * setmAdapterType.
     */
    public static final int DOCHECKADAPTER_FAIL_REASON = 38;
    public static final int DOCHECKADAPTER_CHECK_PERSON=37;

    public DoCheckBean() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }


    /**
     * Title-and-subtitle constructor. When both are non-empty, the row resolves to a section.
     */
    public DoCheckBean(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * Same as the section constructor, but also records the subCategory key.
     */
    public DoCheckBean(String title, String subtitle,String subCategory) {
        this.title = title;
        this.subtitle = subtitle;
        this.subCategory=subCategory;
    }

    public DoCheckBean(List<DoCheckBeanInnerImage> doCheckBeanInnerImages) {
        this.doCheckBeanInnerImages = doCheckBeanInnerImages;
        this.subCategory=subCategory;

    }

    /**
     * Picture-row constructor that also tags the images with a subCategory key.
     */
    public DoCheckBean(List<DoCheckBeanInnerImage> doCheckBeanInnerImages,String subCategory) {
        this.doCheckBeanInnerImages = doCheckBeanInnerImages;
        this.subCategory=subCategory;
    }

    public List<DoCheckBeanInnerImage> getDoCheckBeanInnerImages() {
        return doCheckBeanInnerImages;
    }

    public void setDoCheckBeanInnerImages(List<DoCheckBeanInnerImage> doCheckBeanInnerImages) {
        this.doCheckBeanInnerImages = doCheckBeanInnerImages;
    }



    /**
     * Resolves the view type in order. An explicit mAdapterType wins first. Next, either fixed
     * heading title gives a section even without a subtitle. Next, a non-empty title and subtitle
     * give a section. Everything else is a picture row, including a null title. Example: title "A"
     * with subtitle "B" gives 35, title "A" with a null subtitle gives 36, and mAdapterType 38
     * gives 38 whatever the title.
     */
    @Override
    public int getItemType() {
        if(mAdapterType!=-1){
            return mAdapterType;
        }
        // The review-steps and delay-reason headings count as sections even when subtitle is
        // empty.
        if ("流程审核步骤".equals(title)) {
            return DOCHECKADAPTER_SECTION;
        }else if("延迟原因".equals(title)){
            return DOCHECKADAPTER_SECTION;
        }else if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(subtitle)) {
            return DOCHECKADAPTER_SECTION;
        } else {
            return DOCHECKADAPTER_PIC;
        }
    }

    /**
     * Static accessor for the section id, paired with getDocheckadapterPic.
     */
    public static int getDocheckadapterSection() {
        return DOCHECKADAPTER_SECTION;
    }

}
