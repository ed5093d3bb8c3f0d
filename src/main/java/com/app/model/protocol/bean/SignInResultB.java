/*
 * The result of a sign-in: an id, a name, a work_gold amount and a work_status, of which only the
 * status can be changed after the object is filled.
 */
package com.app.model.protocol.bean;

public class SignInResultB {
    private int id;
    private String name;
    private int work_gold;
    private int work_status;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getWork_gold() {
        return work_gold;
    }

    public int getWork_status() {
        return work_status;
    }

    public void setWork_status(int work_status) {
        this.work_status = work_status;
    }
}
