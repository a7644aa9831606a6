/*
 * Exposes game-administration operations for GM tools, each taking a LogInfo that carries the
 * operator's name, id and reason, and logging a line with those details through the shared info
 * helper. The constructor reads /etc/iweb.conf into the static language and putRoleData fields and
 * registers this object with the platform MBean server; the static running flag makes that happen
 * only once per JVM. A small set of operations does real work by running local or remote shell
 * commands, either through MyProcess2 (which reports success and captured output) or through
 * Runtime.exec (which only launches the command). Most methods are placeholders that log their
 * name and return a sentinel result.
 */
package com.renmenia.service;

import com.renmenia.service.interfaces.AddRoleExpBean;
import com.renmenia.service.interfaces.AddRoleMoneyBean;
import com.renmenia.service.interfaces.BackupRoleBean;
import com.renmenia.service.interfaces.BriefRoleBean;
import com.renmenia.service.interfaces.CashInfoBean;
import com.renmenia.service.interfaces.ChatInfo;
import com.renmenia.service.interfaces.Complain;
import com.renmenia.service.interfaces.ComplainRe;
import com.renmenia.service.interfaces.GMService;
import com.renmenia.service.interfaces.HotFixBean;
import com.renmenia.service.interfaces.IwebVersionBean;
import com.renmenia.service.interfaces.LogInfo;
import com.renmenia.service.interfaces.ModifyDateBean;
import com.renmenia.service.interfaces.QueryUseridBean;
import com.renmenia.service.interfaces.RestoreRoleDataRes;
import com.renmenia.service.interfaces.RewuRoleInfoBean;
import com.renmenia.service.interfaces.RoleForbidBean;
import com.renmenia.service.interfaces.ShopSchemeBean;
import com.renmenia.util.IwebConf;
import com.renmenia.util.IwebVersion;
import com.renmenia.util.LocalDB;
import com.renmenia.util.MyProcess2;

import java.lang.management.ManagementFactory;
import java.util.Map;
import java.util.Vector;

import javax.management.InstanceAlreadyExistsException;
import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class AllInterface implements GMService,GMServiceImplMBean
{
	
	/**
	 * Shared by every instance; filled from the "language" key of the "iweb" section only when the
	 * constructor's one-time registration block runs, and empty before that.
	 */
	protected static  String language= "";

	// 自动修复ROLE数据的功能
	protected static  boolean putRoleData= false;
	
	/**
	 * Single commons-logging logger for the class; every GM action goes through info below and
	 * ends up here.
	 */
	private static final Log log = LogFactory.getLog(AllInterface.class);

	/**
	 * Builds "<message> gm: <userName>(<userId>),reason: <reason>" from the LogInfo fields, so
	 * loginfo must be non-null for every public method that calls this.
	 */
	private void info( String info, LogInfo loginfo )
	{
		log.info(info + " gm: " + loginfo.userName + "(" + loginfo.userId + ")" + ",reason: " + loginfo.reason);
	}

	/**
	 * Result comes straight from the static IwebVersion.getIwebVersionBean(); the bean is
	 * concatenated into the log line, so its toString decides what appears in the log.
	 */
	public IwebVersionBean getIwebVersionBean(LogInfo loginfo) {
		IwebVersionBean bean = IwebVersion.getIwebVersionBean();
		info("IwebVersionBean:" + bean, loginfo);
		return bean;
	}
	
	/**
	 * Returns the command's cleaned output on success; both a failed run and any exception give
	 * null, so callers must handle null.
	 */
	public String listBackups(LogInfo loginfo) {
		try {
			info("listBackup", loginfo);
			// The command runs through rsh on the host named backup, with the backup root
			// directory as its argument.
			MyProcess2 process = new MyProcess2("/usr/bin/rsh backup /root/cgi/listbackups /export/backup dir_list");
			process.run();
			if (process.isOk()) {
				return process.getPureMessage();
			}
			// On a failed run the stderr text is logged under the label "getBackupRole", not
			// "listBackups".
			info("getBackupRole," + process.getErr(), loginfo);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * Value read from configuration by the first constructor run.
	 */
	public String getLanguage()
	{
		return language;
	}
	
	/**
	 * True only when the configuration value parses as "true", ignoring case.
	 */
	public boolean isPutRoleData()
	{
		return putRoleData;
	}

	public Complain[] fetchComplains( LogInfo loginfo )
	{
		// 60 * 60 * 2 is 7200; fetchChatInfos passes the same four arguments, so both methods ask
		// LocalDB.getInstance for an instance with identical parameters.
		Complain results[] = LocalDB.getInstance( 1000, 10000, 60 * 60 * 2, false ).fetchComplains();
		// A null result is logged as count=0 but still returned as null, not as an empty array.
		if( null != results )
			info(" fetchComplains(), count=" + results.length , loginfo);
		else
			info(" fetchComplains(), count=0" , loginfo);

		return results;
	}

	public ChatInfo[] fetchChatInfos( LogInfo loginfo )
	{
		// Same LocalDB call pattern as fetchComplains, here reading chat records; a null result is
		// returned unchanged.
		ChatInfo results[] = LocalDB.getInstance( 1000, 10000, 60 * 60 * 2, false ).fetchChatInfos();
		if( null != results )
			info(" fetchChatInfos(), count=" + results.length , loginfo);
		else
			info(" fetchChatInfos(), count=0" , loginfo);

		return results;
	}
	
	/**
	 * The result only reports that the commands launched without an exception, not their exit
	 * status.
	 */
	public boolean shutdownGame( LogInfo loginfo )
	{
		try
		{
			info(" shutdownGame()" , loginfo);
			byte[] b = new byte[ 4096 ];
			// killall -w waits for the killed processes to exit; reading into the 4096-byte buffer
			// blocks until the command prints something or closes its output, which holds this
			// method back until killall is done or reports.
			Runtime.getRuntime().exec( "/usr/bin/killall -w -9 servicerun" ).getInputStream().read( b );
			// One-second pause between the kill and the relaunch; the relaunch uses --graceful and
			// is started without waiting for it.
			Thread.sleep( 1000 );
			Runtime.getRuntime().exec( "/usr/sbin/servicerun --graceful" );
			return true;
		}
		catch( Exception ex )
		{
			ex.printStackTrace();
			return false;
		}
	}

	public boolean restartGame( LogInfo loginfo )
	{
		try
		{
			// Unlike shutdownGame, success here is the script's own result as reported by
			// MyProcess2.isOk.
			String cmd = "/root/bin/restartgame.sh";
			MyProcess2 process = new MyProcess2(cmd);
			try {
				process.run();
				boolean ret = process.isOk();
				info("restartGame ret=" + ret, loginfo);
				return ret;
			}
			catch( Exception e )
			{
				// A failure inside run is caught here, so control falls through to the error log
				// and false.
				e.printStackTrace();
			}
		}
		catch( Exception ex )
		{
			ex.printStackTrace();
		}
		
		// Reached only when run or its construction threw; a normal run returns from inside the
		// inner try.
		info(" restartGame() error" , loginfo);
		return false;
	}

	public boolean shutdownDb( LogInfo loginfo )
	{
		try
		{
			info(" shutdownDb()!" , loginfo);
			byte[] b = new byte[ 4096 ];
			// Sends SIGUSR1, not a kill signal, to gamedbd on the host named database; the single
			// read waits for the first output or the close of the remote command's stdout, and
			// true only means no exception was thrown.
			Runtime.getRuntime().exec( "/usr/bin/rsh database /usr/bin/killall -SIGUSR1 gamedbd" ).getInputStream().read( b );

			return true;
		}
		catch( Exception ex )
		{
			ex.printStackTrace();
			return false;
		}
	}

	public boolean redistributeGame( LogInfo loginfo )
	{
		try
		{
			info(" redistributeGame()" , loginfo);
			// Fire-and-forget: exec returns once the script starts, so true does not mean the
			// redistribution finished; the two redistRelease2 methods use this as their final
			// step.
			Runtime.getRuntime().exec( "/root/bin/redist.sh" );
			return true;
		}
		catch( Exception ex )
		{
			ex.printStackTrace();
			return false;
		}
	}

	
	public boolean ipdisable(LogInfo loginfo) {

		try {
			info(" ipdisable() ", loginfo);
			// Success is the script's result from MyProcess2; on failure the process object's
			// toString is logged and false is returned.
			MyProcess2 process = new MyProcess2("/root/bin/ipdisable.sh");
			process.run();
			if (process.isOk()) {
				return true;
			}
			info("ipdisable() err:" + process.toString(), loginfo );

		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	public boolean ipenable(LogInfo loginfo){
		try {
			info(" ipenable() ", loginfo);
			// Mirror of ipdisable with the enable script; same success and failure handling.
			MyProcess2 process = new MyProcess2("/root/bin/ipenable.sh");
			process.run();
			if (process.isOk()) {
				return true;
			}
			info("ipenable() err:" + process.toString(), loginfo );

		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
	
	public boolean restarttomcat(LogInfo loginfo) {

		try {

			info(" restarttomcat() ", loginfo);
			
			MyProcess2 process = new MyProcess2("/root/bin/restarttomcat.sh");
			// Uses nowaitRun instead of run, then checks isOk the same way as the other
			// script-based methods.
			process.nowaitRun();
			if (process.isOk()) {
				return true;
			}
			info("restarttomcat() err:" + process.toString(), loginfo );

		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	public boolean killloadergame(LogInfo loginfo) {

		try {

			info( "killloadergame()", loginfo);

			// No ret back;
			Runtime.getRuntime().exec("/usr/sbin/rshrun --loadgroup=game /usr/bin/killall -9 loader");
			// True as soon as the remote killall is launched on the load group named game; nothing
			// is read from the command.
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;

	}

	public boolean repairgame(LogInfo loginfo){
		try {

			info( "repairgame()", loginfo);
			// Unlike shutdownGame, no output is read here, so exec returns at once and the
			// one-second sleep is the only delay before the start command.
			Runtime.getRuntime().exec("/usr/bin/killall -w -9 servicerun ");
			Thread.sleep(1000);
			// Starts servicerun with --start rather than shutdownGame's --graceful.
			Runtime.getRuntime().exec("/usr/sbin/servicerun --start ");
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
	
	public boolean shutdownuniquegame(LogInfo loginfo){
		
		try {

			info( "shutdownuniquegame()", loginfo);
			// Sends SIGUSR1 to uniquenamed on the host named backup; true means only that the
			// command was launched.
			Runtime.getRuntime().exec("/usr/bin/rsh backup /usr/bin/killall -SIGUSR1 uniquenamed ");
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
	/*
	 * 更新体验版本
	 */
	public boolean redistRelease2Tiyan(LogInfo loginfo) {

		// run waits for the package exchange script, so the package is switched to the tiyan build
		// before redistribution starts; a failed exchange returns false and skips redistribution
		// entirely.
		info("redistTiyan() implements", loginfo);
		try {
			String cmd = "/root/bin/exchangepackage.sh tiyan";
			MyProcess2 process = new MyProcess2(cmd);
			process.run();
			info("redistRelease2Tiyan() exchangepackage ret=" + process.isOk(), loginfo);
			if (!process.isOk()) {
				return false;
			}
			// The final result is redistributeGame's, which is true once its script is launched.
			return redistributeGame(loginfo);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/*
	 * 更新正式版本
	 */
	public boolean redistRelease2Zhengshi(LogInfo loginfo) {

		// Same two-step order as redistRelease2Tiyan, passing zhengshi to the exchange script.
		info( "redistZhengshi() implements", loginfo);
		try {
			String cmd = "/root/bin/exchangepackage.sh zhengshi";
			MyProcess2 process = new MyProcess2(cmd);
			process.run();
			
			info("redistRelease2Zhengshi() exchangepackage ret=" + process.isOk(), loginfo);
			if (!process.isOk()) {
				return false;
			}
			return redistributeGame(loginfo);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Working counterpart of getServiceStatus below; on a failed run or an exception it returns
	 * the fixed text "get server status error" instead of null.
	 */
	public String getServiceStatus2(LogInfo loginfo){


		String cmd = "/root/bin/serverstatus.sh";
		MyProcess2 process = new MyProcess2(cmd);
		try {
			process.run();
			if (process.isOk()) {
				// The log labels here say getServiceStatus(), the same name the placeholder below
				// logs, so the message text alone cannot tell the two calls apart.
				info("getServiceStatus() ok", loginfo);
				return process.getPureMessage();
			} 
		}catch( Exception e )
		{
			e.printStackTrace();
		}

		info("getServiceStatus() error", loginfo);
		return "get server status error";
	}

	//
	// default implements
	//

	public RoleForbidBean ForbidUser( int userid, int time, String reason, LogInfo loginfo )
	{
		// Each method from here down to getRewuRoleInfo only logs its own name with the GM details
		// and returns a sentinel: null for object results, false for booleans and -1 for int and
		// long results.
		info("ForbidUser() default implements", loginfo);
		return null;
	}

	public boolean UnforbidUser( int userid, LogInfo loginfo )
	{
		info("UnforbidUser() default implements", loginfo);
		return false;
	}

	public RoleForbidBean ForbidUserInfo( int userid, LogInfo loginfo )
	{
		info("ForbidUserInfo() default implements", loginfo);
		return null;
	}

	public boolean GMPrivilegeChange( int userid, LogInfo loginfo )
	{
		info("GMPrivilegeChange() default implements", loginfo);
		return false;
	}

	public boolean replyComplain( ComplainRe reply , LogInfo loginfo)
	{
		info("replyComplain() default implements", loginfo);
		return false;
	}

	public byte[] getRoleInfoXML( int roleid, LogInfo loginfo )
	{
		info("getRoleInfoXML() default implements", loginfo);
		return null;
	}

	public boolean putRoleInfoXML( int roleid, byte[] xmlbytes, LogInfo loginfo)
	{
		info("putRoleInfoXML() default implements", loginfo);
		return false;
	}

	public int rolenameExists( String rolename, LogInfo loginfo )
	{
		info("rolenameExists() default implements", loginfo);
		// -1 here is the sentinel, not a role count or id.
		return -1;
	}

	public int userRoleCount( Integer userid, LogInfo loginfo )
	{
		info("userRoleCount() default implements", loginfo);
		return -1;
	}

	public int roleid2Uid( Integer roleid, LogInfo loginfo )
	{
		info("roleid2Uid() default implements", loginfo);
		return -1;
	}

	public int uid2Logicuid( Integer userid, LogInfo loginfo )
	{
		info("uid2Logicuid() default implements", loginfo);
		return -1;
	}

	public Vector getRolelist( int userid, LogInfo loginfo )
	{
		info("getRolelist() default implements", loginfo);
		return null;
	}

	public CashInfoBean getCashInfo( int userid, LogInfo loginfo )
	{
		info("getCashInfo() default implements", loginfo);
		return null;
	}

	public int getRoleIdByName( String rolename, LogInfo loginfo )
	{
		info("getRoleIdByName() default implements", loginfo);
		return -1;
	}

	public int getRoleLevelByName( String rolename, LogInfo loginfo )
	{
		info("getRoleLevelByName() default implements", loginfo);
		return -1;
	}

	public int canChangeRolename( String rolename, LogInfo loginfo )
	{
		info("canChangeRolename() default implements", loginfo);
		return -1;
	}

	public int verifyFactionMaster( int userid, String rolename, String factionname, LogInfo loginfo )
	{
		info("verifyFactionMaster() default implements", loginfo);
		return -1;
	}

	public int clearStorehousePasswd( int roleid, String rolename, LogInfo loginfo )
	{
		info("clearStorehousePasswd() default implements", loginfo);
		return -1;
	}

	public int renameRole( int userid, int zoneid, String oldname, String newname, LogInfo loginfo )
	{
		info("renameRole() default implements", loginfo);
		return -1;
	}

	public int deleteRole( int userid, String rolename, LogInfo loginfo )
	{
		info("deleteRole() default implements", loginfo);
		return -1;
	}

	public Vector getRoleForbid( int roleid, LogInfo loginfo )
	{
		info("getRoleForbid() default implements", loginfo);
		return null;
	}

	public int forbidRole( byte fbd_type, int gmroleid, int localsid, int dstroleid, int forbid_time, String reason, LogInfo loginfo)
	{
		info("forbidRole() default implements", loginfo);
		return -1;
	}

	public boolean broadCast( String msg,LogInfo loginfo )
	{
		info("broadCast() default implements", loginfo);
		return false;
	}


	public int getRoleLogStatus( int roleid,LogInfo loginfo )
	{
		info("getRoleLogStatus() default implements", loginfo);
		return -1;
	}


	public boolean SetMaxOnlineNum(int maxonlinenum, int fakemaxonlinenum,LogInfo loginfo)
	{
		info("SetMaxOnlineNum() default implements", loginfo);
		return false;
	}

	/**
	 * Placeholder returning null; getServiceStatus2 above is the variant that runs the status
	 * script.
	 */
	public String getServiceStatus(LogInfo loginfo)
	{
		info("getServiceStatus() default implements", loginfo);
		return null;
	}

	public boolean shutdownGameFriendly( int waitsecs, LogInfo loginfo )
	{
		info("shutdownGameFriendly() default implements", loginfo);
		return false;
	}

	public boolean shutdownLine(int linenum, LogInfo loginfo)
	{
		info("shutdownLine() default implements", loginfo);
		return false;
	}

	public boolean restartgamefriendly(int waitsecs, LogInfo loginfo)
	{
		info("restartgamefriendly() default implements", loginfo);
		return false;
	}

	public Double getw2iexperience(LogInfo loginfo)
	{
		info("getw2iexperience() default implements", loginfo);
		return null;
	}

	public boolean setw2iexperience(Double experience, LogInfo loginfo)
	{
		info("setw2iexperience() default implements", loginfo);
		return false;
	}

	public boolean setdoubleexp(boolean status, LogInfo loginfo)
	{
		info("setdoubleexp() default implements", loginfo);
		return false;
	}

	public boolean setdoublemoney(boolean status, LogInfo loginfo)
	{
		info("setdoublemoney() default implements", loginfo);
		return false;
	}

	public boolean setdoubleobject(boolean status, LogInfo loginfo)
	{
		info("setdoubleobject() default implements", loginfo);
		return false;
	}

	public boolean setdoublesp(boolean status, LogInfo loginfo)
	{
		info("setdoublesp() default implements", loginfo);
		return false;
	}

	public boolean setlambda(int lambda, LogInfo loginfo)
	{
		info("setlambda() default implements", loginfo);
		return false;
	}

	public boolean setnoauction(boolean status, LogInfo loginfo)
	{
		info("setnoauction() default implements", loginfo);
		return false;
	}

	public boolean setnofaction(boolean status, LogInfo loginfo)
	{
		info("setnofaction() default implements", loginfo);
		return false;
	}

	public boolean setnomail(boolean status, LogInfo loginfo)
	{
		info("setnomail() default implements", loginfo);
		return false;
	}

	public boolean setnosellpoint(boolean status, LogInfo loginfo)
	{
		info("setnosellpoint() default implements", loginfo);
		return false;
	}

	public boolean setnotrade(boolean status, LogInfo loginfo)
	{
		info("setnotrade() default implements", loginfo);
		return false;
	}

	public boolean linelimit(String limits, LogInfo loginfo)
	{
		info("linelimit() default implements", loginfo);
		return false;
	}

	public int presentGoods(int userid, String rolename, Vector goods, LogInfo loginfo)
	{
		// All three presentGoods overloads log the same text, so the log does not show which
		// overload was called.
		info("presentGoods() default implements", loginfo);
		return -1;
	}

	public HotFixBean setHotFix(int tag, long data1, long data2, String data3, LogInfo loginfo)
	{
		info("setHotFix() default implements", loginfo);
		return null;
	}

	public int modifyRoleLevel(int roleid, int level, LogInfo loginfo)
	{
		info("modifyRoleLevel() default implements", loginfo);
		return -1;
	}

	public int modifyRoleExp(int roleid, long exp, LogInfo loginfo)
	{
		info("modifyRoleExp() default implements", loginfo);
		return -1;
	}

	public int modifyRoleAllMoney(int roleid, int pocket_money, int store_money, LogInfo loginfo) {
		info("modifyRoleAllMoney() default implements", loginfo);
		return -1;
	}

	public long modifyRoleClearAllMoney( int roleid, LogInfo loginfo )
	{
		info("modifyRoleClearAllMoney() default implements", loginfo);
		// Returns a long -1, matching the int -1 sentinel used by the other modify methods.
		return -1;
	}

	public int modifyRolePocketMoney(int roleid, int pocket_money, LogInfo loginfo)
	{
		info("modifyRolePocketMoney() default implements", loginfo);
		return -1;
	}

	public int modifyRoleStoreMoney(int roleid, int store_money, LogInfo loginfo)
	{
		info("modifyRoleStoreMoney() default implements", loginfo);
		return -1;
	}

	public int modifyRolePkvalue(int roleid, int pkvalue, LogInfo loginfo)
	{
		info("modifyRolePkvalue() default implements", loginfo);
		return -1;
	}

	public int modifyRoleReputation(int roleid, int reputation, LogInfo loginfo)
	{
		info("modifyRoleReputation() default implements", loginfo);
		return -1;
	}

	public int modifyRolePotential(int roleid, int potential, LogInfo loginfo)
	{
		info("modifyRolePotential() default implements", loginfo);
		return -1;
	}

	public int modifyRoleOccupation(int roleid, int occupation, LogInfo loginfo)
	{
		info("modifyRoleOccupation() default implements", loginfo);
		return -1;
	}

	public int presentGoods(int userid, String rolename, String title, String context, Vector goods, LogInfo loginfo)
	{
		info("presentGoods() default implements", loginfo);
		return -1;
	}

	public int presentGoods(int userid, int roleid, Vector goods, LogInfo loginfo) {
		info("presentGoods() default implements", loginfo);
		return -1;
	}

	public Map<Integer, Vector<BriefRoleBean>> getRoleBrief(Vector<Integer> userids, LogInfo loginfo) {
		// Null rather than an empty map, so callers iterating the result must check for null
		// first.
		info("getRoleBrief() default implements", loginfo);
		return null;
	}

	public boolean SetExpRate(int rate, int modes, LogInfo loginfo) {
		info("SetExpRate() default implements", loginfo);
		return false;
	}

	public boolean SetCoinRate(int rate, int modes, LogInfo loginfo) {
		info("SetCoinRate() default implements", loginfo);
		return false;
	}

	public int GetExpRate(LogInfo loginfo) {
		info("GetExpRate() default implements", loginfo);
		return -1;
	}

	public int GetCoinRate(LogInfo loginfo) {
		info("GetCoinRate() default implements", loginfo);
		return -1;
	}

	public int GetExpMode(LogInfo loginfo) {
		info("GetExpMode() default implements", loginfo);
		return -1;
	}

	public int GetCoinMode(LogInfo loginfo) {
		info("GetCoinMode() default implements", loginfo);
		return -1;
	}

	public String getSystemTime(LogInfo loginfo) {
		info("getSystemTime() default implements", loginfo);
		return null;
	}

	public ModifyDateBean ModifyDate(String releaser, String date, LogInfo loginfo) {
		info("ModifyDate() default implements", loginfo);
		return null;
	}

	public int GetOnlineNum(LogInfo loginfo) {
		info("GetOnlineNum() default implements", loginfo);
		return -1;
	}
	
	public boolean restartGameInstance(LogInfo loginfo) {
		info("restartGameInstance() default implements", loginfo);
		return false;
	}

	
	public boolean restartDb(LogInfo loginfo) {
		
		info("restartDb() default implements", loginfo);
		return false;
	}

	public QueryUseridBean queryUserByName(String rolename, LogInfo loginfo) {
		info("queryUserByName() default implements", loginfo);
		return null;
	}

	public boolean disableAutolock(int userid, LogInfo loginfo) {
		info("disableAutolock() default implements", loginfo);
		return false;
	}

	@Override
	public RestoreRoleDataRes restoreRoleData(int roleid, boolean force,
			LogInfo loginfo) {
		info("restoreRoleData() default implements", loginfo);
		return null;
	}

	@Override
	public BackupRoleBean getBackupRole(String backup, int roleid,
			LogInfo loginfo) {
		info("getBackupRole() default implements", loginfo);
		return null;
	}

	@Override
	public ShopSchemeBean getShopScheme(LogInfo loginfo) {
		info("getShopScheme() default implements", loginfo);
		return null;
	}

	@Override
	public boolean setSaleScheme(int sale, LogInfo loginfo) {
		info("setSaleScheme() default implements", loginfo);
		return false;
	}

	@Override
	public boolean setDiscountScheme(int discount, LogInfo loginfo) {
		info("setDiscountScheme() default implements", loginfo);
		return false;
	}

	@Override
	public AddRoleMoneyBean addRolePocketMoney(int roleid,
			int pocket_money, LogInfo loginfo) {
		info("addRolePocketMoney() default implements", loginfo);
		return null;
	}

	@Override
	public AddRoleMoneyBean addRoleStoreMoney(int roleid,
			int store_money, LogInfo loginfo) {
		info("addRoleStoreMoney() default implements", loginfo);
		return null;
	}

	@Override
	public AddRoleExpBean addRoleExp(int roleid, int exp, LogInfo loginfo) {
		info("addRoleExp() default implements", loginfo);
		return null;
	}

	@Override
	public boolean toplist(LogInfo loginfo) {
		info("toplist() default implements", loginfo);
		return false;
	}

	@Override
	public boolean weekToplist(LogInfo loginfo) {
		info("weekToplist() default implements", loginfo);
		return false;
	}

	public Integer getCommonDataQuery(Integer key, LogInfo loginfo) {
		info("getCommonDataQuery() default implements", loginfo);
		return null;
	}

	public Integer getMultiExp(LogInfo loginfo) {
		info("getMultiExp() default implements", loginfo);
		return null;
	}

	public boolean setMultiExp(int experience, LogInfo loginfo) {
		info("setMultiExp() default implements", loginfo);
		return false;
	}

	public IwebVersionBean getIwebVersion(LogInfo loginfo) {
		// Placeholder; the working version lookup is getIwebVersionBean near the top of the class.
		info("getIwebVersion() default implements", loginfo);
		return null;
	}

	public Integer SysRecoveredObjMail(int roleid, String title, String context, String obj, String checksum, LogInfo loginfo) {
		info("SysRecoveredObjMail() default implements", loginfo);
		return null;
	}

	public Vector getRole_StorehousePWDlist(int userid, LogInfo loginfo) {
		info("getRole_StorehousePWDlist() default implements", loginfo);
		return null;
	}

	public Integer sendValueItem(Integer receiver, String title, String context, String obj, LogInfo loginfo) {
		info("sendValueItem() default implements", loginfo);
		return null;
	}

	public RewuRoleInfoBean getRewuRoleInfo(Integer roleid, LogInfo loginfo) {
		info("getRewuRoleInfo() default implements", loginfo);
		return null;
	}

	/**
	 * Only the first construction in a JVM reads the configuration and registers with JMX; later
	 * instances skip the block and leave the static fields as they are.
	 */
	public AllInterface()
	{
		try
		{
			// 避免重复启动同一个mbean
			if(false == running){
				// Configuration is loaded from the fixed path /etc/iweb.conf; the static fields
				// are assigned before registration, so a failed registration still leaves them
				// set.
				IwebConf conf = IwebConf.GetInstance("/etc/iweb.conf", null);
				language = conf.find("iweb","language");
				// Boolean.parseBoolean gives false for null or for any text other than "true" in
				// any case, so a missing key turns the feature off.
				putRoleData = Boolean.parseBoolean(conf.find("iweb","putRoleData"));
				MBeanServer server = ManagementFactory.getPlatformMBeanServer();
				// Every registration uses the same name, AllInterface:type=control, so a second
				// registration in the same server raises InstanceAlreadyExistsException.
				ObjectName configname = new ObjectName("AllInterface:type=control");
				server.registerMBean(this, configname);
				// Set only after registerMBean returns, so if registration throws, running stays
				// false and the next construction tries again.
				running = true;//标记为运行
			}
		}
		catch( InstanceAlreadyExistsException e1){
		}
		catch( Exception e )
		{
			e.printStackTrace();
		}

	}

    /**
     * The new instance is discarded; the lasting effect is the MBean server's reference from the
     * constructor's registration.
     */
    public static void run()
    {
        new AllInterface();
    }
    public static void main(String[] args) throws Exception {
        run();
        // Endless one-second sleep keeps the JVM alive so the registered MBean stays reachable;
        // main never returns normally.
        while (true) {
            Thread.sleep(1000);
        }
    }

	
	/**
	 * Public and static, so every instance and outside code see the same flag; only the
	 * constructor sets it to true.
	 */
	public static boolean running = false;//防止重复启动mbean
}
