package com.app.yuewangame;

/**
 * 个性签名: the same one-field form as ChangeNickNameActivity, for the signature.
 */
public class SignatureActivity extends ChangeNickNameActivity {

    @Override
    protected String getScreenTitle() {
        return "个性签名";
    }

    @Override
    protected int getMaxLength() {
        return 30;
    }

    @Override
    protected String getValue() {
        return form.getMonologue();
    }

    @Override
    protected void setValue(String value) {
        form.setMonologue(value);
    }
}
