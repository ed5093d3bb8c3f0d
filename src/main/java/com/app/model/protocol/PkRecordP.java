/*
 * One page of PkRecordB entries; current_page and total_page place it, e.g. page 1 of 4 leaves
 * three more.
 */
package com.app.model.protocol;

import com.app.model.protocol.bean.PkRecordB;
import java.util.List;

public class PkRecordP extends GeneralResultP {
    private int current_page;
    private int total_page;
    private List<PkRecordB> pk_records;

    public int getCurrent_page() {
        return current_page;
    }

    public int getTotal_page() {
        return total_page;
    }

    public List<PkRecordB> getPk_records() {
        return pk_records;
    }
}
