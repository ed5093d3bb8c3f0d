/*
 * Loads a room's PK record pages from ProfileUpdater into a PkRecordAdapter. getFirstPage asks for
 * page 1, and getNextPage asks for the page after the last one received. Each answer that passes
 * checkResult and carries no error becomes lastPage. Page 1 replaces the adapter's rows and later
 * pages are appended, so setAdapter must be called before any answer arrives.
 */
package com.app.yuewangame.presenter;

import com.app.controller.DataCallback;
import com.app.controller.impl.ProfileUpdater;
import com.app.iview.IView;
import com.app.model.protocol.PkRecordP;
import com.app.presenter.BasePresenter;
import com.app.yuewangame.adapter.PkRecordAdapter;

/**
 * A room's PK history, page by page, into its adapter.
 */
public class PkRecordPresenter extends BasePresenter {
    private final IView view;
    private final int roomId;
    private PkRecordAdapter adapter;
    private PkRecordP lastPage;

    public PkRecordPresenter(IView view, int roomId) {
        this.view = view;
        this.roomId = roomId;
    }

    public void setAdapter(PkRecordAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public IView getView() {
        return view;
    }

    public void getFirstPage() {
        load(1);
    }

    /** Nothing is asked past the last page. */
    public void getNextPage() {
        // lastPage stays null until a first page has arrived, so before that nothing is asked;
        // with current 2 of total 3, page 3 is loaded, and with 3 of 3 nothing is.
        if (lastPage != null && lastPage.getCurrent_page() < lastPage.getTotal_page()) {
            load(lastPage.getCurrent_page() + 1);
        }
    }

    private void load(final int page) {
        ProfileUpdater.getInstance().getPkRecords(roomId, page, new DataCallback<PkRecordP>() {
            @Override
            public void dataCallback(PkRecordP p) {
                if (checkResult(p, true) && p.isErrorNone()) {
                    lastPage = p;
                    if (page == 1) {
                        adapter.refreshRecords(p.getPk_records());
                    } else {
                        adapter.addData(p.getPk_records());
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }
}
