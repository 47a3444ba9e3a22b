// Stand-in for the TYRSDK aggregation SDK (the host of the qd plug-in, not available here): a plain replacement that lets the plug-in run.
package com.tygrm.sdk.bean;

public class TYRCPUI {
    private String zoneid;
    private String roleid;
    private String zonename;
    private String rolename;
    private String rolelevel;
    private String vip;
    private String balance;
    private String partyname;

    public String getZoneid() { return zoneid; }
    public void setZoneid(String zoneid) { this.zoneid = zoneid; }
    public String getRoleid() { return roleid; }
    public void setRoleid(String roleid) { this.roleid = roleid; }
    public String getZonename() { return zonename; }
    public void setZonename(String zonename) { this.zonename = zonename; }
    public String getRolename() { return rolename; }
    public void setRolename(String rolename) { this.rolename = rolename; }
    public String getRolelevel() { return rolelevel; }
    public void setRolelevel(String rolelevel) { this.rolelevel = rolelevel; }
    public String getVip() { return vip; }
    public void setVip(String vip) { this.vip = vip; }
    public String getBalance() { return balance; }
    public void setBalance(String balance) { this.balance = balance; }
    public String getPartyname() { return partyname; }
    public void setPartyname(String partyname) { this.partyname = partyname; }
}
