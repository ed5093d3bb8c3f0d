/*
 * Answer holding a list of RecommendFriendsB users with no paging fields; the list is null when
 * none are set.
 */
package com.app.model.protocol;

import com.app.model.protocol.bean.RecommendFriendsB;
import java.util.List;

public class RecommendFriendsP extends GeneralResultP {
    private List<RecommendFriendsB> users;

    public List<RecommendFriendsB> getUsers() {
        return users;
    }
}
