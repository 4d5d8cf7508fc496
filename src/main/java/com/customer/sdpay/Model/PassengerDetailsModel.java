package com.customer.sdpay.Model;

/**
 * A passenger typed in on the bus booking screen; gender "1" is male. select marks the passengers chosen for the seats.
 */
public class PassengerDetailsModel {

    private String name;

    private String age;

    private String gender;

    private boolean select;

    public PassengerDetailsModel(String name, String age, String gender, boolean select) {
        this.name = name;
        this.age = age;
        this.gender = gender;
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
