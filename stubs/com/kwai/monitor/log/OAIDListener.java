// Stand-in for the Kuaishou ad-tracking SDK (com.kwai.monitor.log), which no registry here serves:
// written from the project's callers only (common/AdChannel, ui/TestHelperActivity). Nothing is sent;
// this listener would receive the device's OAID. The stand-in has no OAID, so it is never called.
package com.kwai.monitor.log;

public interface OAIDListener {
    void OnOAIDValid(String oaid);
}
