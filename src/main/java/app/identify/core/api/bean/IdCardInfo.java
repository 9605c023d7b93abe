/*
 * Carries the fields read from the front of an identity card, on top of BaseResultBean, as plain
 * strings with getters and setters. wordsResultNumber is a separate count that nothing here ties
 * to the string fields.
 */
package app.identify.core.api.bean;

/**
 * 身份证识别结果 (front side): the fields of words_result and their count.
 */
public class IdCardInfo extends BaseResultBean {
    /**
     * Starts at 0 and changes only through setWordsResultNumber; the class never counts its own
     * non-null fields.
     */
    private int wordsResultNumber;
    private String name;
    private String gender;
    private String ethnic;
    /**
     * Kept as the text it was given, with no date parsing or format check.
     */
    private String birthday;
    private String address;
    private String idNumber;

    public int getWordsResultNumber() {
        return wordsResultNumber;
    }

    public void setWordsResultNumber(int wordsResultNumber) {
        this.wordsResultNumber = wordsResultNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getEthnic() {
        return ethnic;
    }

    public void setEthnic(String ethnic) {
        this.ethnic = ethnic;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }
}
