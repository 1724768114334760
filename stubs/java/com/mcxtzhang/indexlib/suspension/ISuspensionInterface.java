// Stand-in for mcxtzhang indexlib (com.mcxtzhang.indexlib): a list item that belongs to a titled group.
package com.mcxtzhang.indexlib.suspension;

public interface ISuspensionInterface {
    boolean isShowSuspension();

    String getSuspensionTag();
}
