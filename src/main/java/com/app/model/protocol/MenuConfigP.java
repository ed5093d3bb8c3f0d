/*
 * Answer carrying the menu entries as a list of the MenuConfig type nested in CommomsResultP.
 */
package com.app.model.protocol;

import java.util.List;

public class MenuConfigP extends GeneralResultP {
    private List<CommomsResultP.MenuConfig> menus;

    public List<CommomsResultP.MenuConfig> getMenus() {
        return menus;
    }
}
