package com.seldevia.squirrelhelp.entity.mine;

/**
 * Real-name data the user verified: name, id card number and Alipay account.
 */
public class VerifyEntity {

    private String real_name;
    private String idcard;
    private String ali_acc;

    public String getReal_name() {
        return real_name;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getAli_acc() {
        return ali_acc;
    }
}
