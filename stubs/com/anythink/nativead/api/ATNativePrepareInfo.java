// Stand-in for the TopOn (AnyThink) ad SDK (no registry serves it): which views of a self-rendered native ad are clickable.
package com.anythink.nativead.api;

public class ATNativePrepareInfo {
}
