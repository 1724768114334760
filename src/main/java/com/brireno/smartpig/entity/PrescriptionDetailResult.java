/*
 * Holds the full detail of one prescription as a plain data object. It covers batch and farm,
 * company, issuer and times, diagnosis and symptoms, counts and rates, attachments, drug and
 * material lists, status, applicant and notes. It has no logic: each accessor stores or returns
 * the field directly, with no copying, validation or cross-field checks. Several facts appear
 * twice in different shapes. A single diagnostic result or symptom string sits next to parallel
 * name and id lists, and attachments exist both as strings and as AttachesItem objects. Nothing
 * here keeps these in step, so whatever fills the object decides which ones are set.
 */
package com.brireno.smartpig.entity;

import java.util.ArrayList;

public class PrescriptionDetailResult {

    
    /**
    * @Description: 平均体重
    */ 
    private Double avgWeight;
    
   /**
   * @Description:  批次
   */ 
   private String batchId;

    /**
     * 批次号
     */
    private String batchCode;
    
   /**
   * @Description:  自繁自养公司Id
   */ 
   private String companyId;
    /**
     * These three accessors sit above the declaration of companyName. Java lets methods refer to
     * fields declared later in the class, so the placement has no effect.
     */
    public String getBatchCode() {
        return batchCode;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
   * @Description:  自繁自养公司名称
   */ 
  private String companyName;
  
  /**
  * @Description: 诊断结果
  */ 
  private String diagnosticResult;
  
  /**
  * @Description: 诊断建议 
  */ 
  private String diagnosticSuggestion;
  
  /**
  * @Description:  预期治疗数量
  */ 
  private Integer expectMedicationNum;
  
  /**
  * @Description: 猪场 
  */ 
  private String farmId;
  
  /**
  * @Description: 猪场名称
  */ 
  private String farmName;
  
  /**
  * @Description:  开方人
  */ 
  private String issueMan;
  
  /**
  * @Description: 开方时间
  */ 
  private String issueTime;
  
  /**
  * @Description:  数量
  */ 
  private String medicationNum;
  
  /**
  * @Description: 用药目的
  */ 
  private String medicationPurpose;
  
  /**
  * @Description:  发病数量
  */ 
  private Integer morbidityNum;
  
  /**
  * @Description: 发病率
  */ 
  private String morbidityRate;
  
  /**
  * @Description: 存栏
  */ 
  private Integer pigHerd;
  
  /**
  * @Description: 开方时间
  */ 
  private String prescriptionDate;

  /**
  * @Description: 症状
  */ 
  private String symptom;
  
  /**
  * @Description: 日龄
  */ 
  private Integer ageDay;
  
  /**
  * @Description: 附件
  */ 
  private ArrayList<String> attaches;
  
  /**
  * @Description: 附件
  */ 
  private ArrayList<AttachesItem> attachesList;

    /**
     * @Description: 药品列表
     */
    private ArrayList<PigEventPrescriptionDrugModel>  drugList;
  /**
   * @Description: 物资列表
   */
  private ArrayList<DrugApplyInfo>  materielsList;
    
  /**
  * @Description: 领药人
  */ 
  private String applyMan;
  
  /**
  * @Description: 诊断结果名称
  */ 
  private ArrayList<String> diagnosticResultNameList;
  
  /**
  * @Description: 诊断结果
  */ 
  private ArrayList<String> diagnosticResultIdList;
  
  /**
  * @Description: 症状
  */ 
  private ArrayList<String> symptomNameList;
  
  /**
  * @Description: 症状
  */ 
  private ArrayList<String> symptomIdList;
  
  /**
   * The status and its description are two independent strings, as in PrescriptionItem, so setting
   * one does not update the other.
   */
  private String prescriptionStatus;
  
  private String prescriptionStatusDesc;
  
  /**
   * 申请备注
   */
  private String applyNotes;
  
   /**
    * avgWeight is a boxed Double and may be null when absent. Unboxing it into a double without a
    * null check throws a NullPointerException.
    */
   public Double getAvgWeight() {
    return avgWeight;
}

    public void setAvgWeight(Double avgWeight) {
        this.avgWeight = avgWeight;
      }

   public String getBatchId() {
    return batchId;
  }

public void setBatchId(String batchId) {
    this.batchId = batchId;
  }

   public String getDiagnosticResult() {
    return diagnosticResult;
  }

public void setDiagnosticResult(String diagnosticResult) {
    this.diagnosticResult = diagnosticResult;
}

/**
 * Returns the stored list reference, so callers that add or remove drugs change this object's list
 * directly. It is null if never set.
 */
public ArrayList<PigEventPrescriptionDrugModel> getDrugList() {
        return this.drugList;
    }

    public void setDrugList(ArrayList<PigEventPrescriptionDrugModel> drugList) {
        this.drugList =drugList;
    }

    public String getDiagnosticSuggestion() {
    return diagnosticSuggestion;
  }

public void setDiagnosticSuggestion(String diagnosticSuggestion) {
    this.diagnosticSuggestion = diagnosticSuggestion;
  }

/**
 * expectMedicationNum, morbidityNum, pigHerd and ageDay are boxed Integers and can be null.
 * medicationNum is a String here, even though PrescriptionItem types its field of the same name as
 * Integer.
 */
public Integer getExpectMedicationNum() {
    return expectMedicationNum;
  }

public void setExpectMedicationNum(Integer expectMedicationNum) {
    this.expectMedicationNum = expectMedicationNum;
  }

public String getFarmId() {
    return farmId;
  }

public void setFarmId(String farmId) {
    this.farmId = farmId;
  }

public String getFarmName() {
    return farmName;
  }

public void setFarmName(String farmName) {
    this.farmName = farmName;
  }

public String getIssueMan() {
    return issueMan;
  }

public void setIssueMan(String issueMan) {
    this.issueMan = issueMan;
  }

public String getIssueTime() {
    return issueTime;
  }

public void setIssueTime(String issueTime) {
    this.issueTime = issueTime;
  }

public String getMedicationNum() {
    return medicationNum;
  }

public void setMedicationNum(String medicationNum) {
    this.medicationNum = medicationNum;
  }

public String getMedicationPurpose() {
    return medicationPurpose;
  }

public void setMedicationPurpose(String medicationPurpose) {
    this.medicationPurpose = medicationPurpose;
  }

public Integer getMorbidityNum() {
    return morbidityNum;
  }

public void setMorbidityNum(Integer morbidityNum) {
    this.morbidityNum = morbidityNum;
  }

/**
 * The rate is kept as text. No value is computed from morbidityNum and pigHerd in this class, so
 * the three can disagree.
 */
public String getMorbidityRate() {
    return morbidityRate;
  }

public void setMorbidityRate(String morbidityRate) {
    this.morbidityRate = morbidityRate;
  }

public Integer getPigHerd() {
    return pigHerd;
  }

public void setPigHerd(Integer pigHerd) {
    this.pigHerd = pigHerd;
  }

/**
 * prescriptionDate and issueTime are separate strings. This class neither parses them nor derives
 * one from the other.
 */
public String getPrescriptionDate() {
    return prescriptionDate;
  }

public void setPrescriptionDate(String prescriptionDate) {
    this.prescriptionDate = prescriptionDate;
  }

public String getSymptom() {
    return symptom;
  }

public void setSymptom(String symptom) {
    this.symptom = symptom;
  }

public Integer getAgeDay() {
    return ageDay;
  }

public void setAgeDay(Integer ageDay) {
    this.ageDay = ageDay;
  }

/**
 * attaches and attachesList are set independently, and neither setter touches the other list.
 */
public ArrayList<String> getAttaches() {
        return attaches;
      }

     public void setAttaches(ArrayList<String> attaches) {
        this.attaches = attaches;
      }

     public ArrayList<AttachesItem> getAttachesList() {
        return attachesList;
      }

     public void setAttachesList(ArrayList<AttachesItem> attachesList) {
        this.attachesList = attachesList;
      }

     public String getApplyMan() {
        return applyMan;
      }

     public void setApplyMan(String applyMan) {
        this.applyMan = applyMan;
      }

/**
 * The name and id lists for diagnostic results are separate lists, as are the symptom name and id
 * lists below. Nothing here checks that each pair has the same length or order. Code that pairs
 * names with ids by index relies entirely on whatever filled them.
 */
public ArrayList<String> getDiagnosticResultNameList() {
		return diagnosticResultNameList;
	}

public void setDiagnosticResultNameList(ArrayList<String> diagnosticResultNameList) {
		this.diagnosticResultNameList = diagnosticResultNameList;
	}

public ArrayList<String> getDiagnosticResultIdList() {
		return diagnosticResultIdList;
	}

public void setDiagnosticResultIdList(ArrayList<String> diagnosticResultIdList) {
		this.diagnosticResultIdList = diagnosticResultIdList;
	}

public ArrayList<String> getSymptomNameList() {
		return symptomNameList;
	}

public void setSymptomNameList(ArrayList<String> symptomNameList) {
		this.symptomNameList = symptomNameList;
	}

public ArrayList<String> getSymptomIdList() {
		return symptomIdList;
	}

public void setSymptomIdList(ArrayList<String> symptomIdList) {
		this.symptomIdList = symptomIdList;
	}

public String getPrescriptionStatus() {
		return prescriptionStatus;
	}

public void setPrescriptionStatus(String prescriptionStatus) {
		this.prescriptionStatus = prescriptionStatus;
	}

public String getPrescriptionStatusDesc() {
		return prescriptionStatusDesc;
	}

public void setPrescriptionStatusDesc(String prescriptionStatusDesc) {
		this.prescriptionStatusDesc = prescriptionStatusDesc;
	}

public String getApplyNotes() {
		return applyNotes;
	}

public void setApplyNotes(String applyNotes) {
		this.applyNotes = applyNotes;
	}

/**
 * materielsList holds DrugApplyInfo entries kept apart from drugList. Like every list here, it is
 * stored and returned by reference.
 */
public ArrayList<DrugApplyInfo> getMaterielsList() {
		return materielsList;
	}

public void setMaterielsList(ArrayList<DrugApplyInfo> materielsList) {
		this.materielsList = materielsList;
	}
}
