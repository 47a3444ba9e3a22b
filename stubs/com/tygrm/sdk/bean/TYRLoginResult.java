// Stand-in for the TYRSDK aggregation SDK (the host of the qd plug-in, not available here): a plain replacement that lets the plug-in run.
package com.tygrm.sdk.bean;

public class TYRLoginResult {
}
