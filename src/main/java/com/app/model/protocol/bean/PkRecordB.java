/*
 * One PK entry: its kind, a creation time already given as text, and the two players on the left
 * and right sides, each a PkUserB with id, nickname and score.
 */
package com.app.model.protocol.bean;

import com.app.model.protocol.bean.PkUserB;

public class PkRecordB {
    private String pk_type;
    private String created_at_text;
    private PkUserB left_pk_user;
    private PkUserB right_pk_user;

    public String getPk_type() {
        return pk_type;
    }

    public String getCreated_at_text() {
        return created_at_text;
    }

    public PkUserB getLeft_pk_user() {
        return left_pk_user;
    }

    public PkUserB getRight_pk_user() {
        return right_pk_user;
    }
}
