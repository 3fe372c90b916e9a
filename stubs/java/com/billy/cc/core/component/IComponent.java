// Stand-in for CC (com.billy.cc.core.component.IComponent): a named component; onCall returns true when it answers later through CC.sendCCResult.
package com.billy.cc.core.component;

public interface IComponent {
    String getName();

    boolean onCall(CC cc);
}
