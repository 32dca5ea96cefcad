/*
 * Receives the answer of XXPermissions: the granted permissions with whether all were granted, and
 * the denied ones with a flag for those the system won't ask again.
 */
package com.company.chaozhiyang.permissions;

import java.util.List;

public interface OnPermission {
    void hasPermission(List<String> granted, boolean all);

    void noPermission(List<String> denied, boolean never);
}
