/*
 * Wraps a private SharedPreferences file named "userToken" with typed put and get helpers, and
 * builds user records on top of them. Those records are a DES-encrypted login name and password, a
 * token with its time, a skin string, the chosen company, and two newest-first lists kept as JSON
 * arrays: bank card entries and company codes. The preferences handle is opened lazily by
 * whichever method runs first, through UIUtils.getContext(), so that context must be ready before
 * any call. Writes use apply(), except clearData, which commits and logs the result.
 */
package com.garveno.achievements.game.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.orhanobut.logger.Logger;
import com.garveno.achievements.game.model.BankCardInfo;
import com.garveno.achievements.game.model.LoginResultModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import manager.UserDataManager;

import utils.DesUtil;
import utils.UIUtils;

public class UserInfoUtils {
	/**
	 * Shared by every method below; each one opens it on first use if it is still null.
	 */
	private static SharedPreferences preferences;
	public static String PUSH_URL = "pushUrl";
	public static final String USER_INPUT_BANK_INFO = "userInputBankInfo";				// 用户输入的银行卡信息
	public static final String LOGIN_USER_INPUT_CMP_CODE = "loginUserInputCmpCode"; 		// 用户交易登陆成功后输入的分公司代码

	/**
	 * The same key is passed to DesUtil for encrypt and decrypt, so ume and pwd values stored
	 * under one key only read back correctly with that key.
	 */
	public static final String DES_KEY = "PLACEHOLDER_DES_KEY_0000";
	
	public static void clearData() {
		if (preferences == null) {
			preferences = UIUtils.getContext().getSharedPreferences("userToken", Context.MODE_PRIVATE);
		}
		SharedPreferences.Editor edit = preferences.edit();
		// commit() writes synchronously and returns whether the write succeeded. clear() wipes
		// every key in the file, including both JSON lists.
		boolean commit = edit.clear().commit();
		Logger.d("清空用户的相关信息的结果:" + commit);
	}
	
	public static void setTokenInfo(String username, String pwd) {
		// Any exception is only logged. If the first encryption throws, nothing is written; if the
		// second throws, the new ume is stored beside the old pwd.
		try {
			String umeEncrypt = DesUtil.encrypt(username, DES_KEY);
			putString("ume", umeEncrypt);
			String pwdEncrypt = DesUtil.encrypt(pwd, DES_KEY);
			putString("pwd", pwdEncrypt);			
		} catch (Exception e) {
			Logger.d("加密用户数据异常~");
		}
	}
	public static void clearTokenInfo() {
		// Stores encrypted empty strings rather than removing the keys, then blanks the token and
		// sets tokenTime to -1.
		setTokenInfo("", "");
		clearSomeData();
	}
	
	public static void clearSomeData() {
		putString("token", "");
		putLong("tokenTime", -1);
	}

	public static String getTokenUsername() {
		return DesUtil.decrypt(getString("ume", ""), DES_KEY);
	}
	
	public static String getTokenPassword() {
		return DesUtil.decrypt(getString("pwd", ""), DES_KEY);
	}
	
	public static void setAppApiSkin(String skin) {
		putString("skin", skin);
	}
	
	public static String getAppApiSkin() {
		return getString("skin", "");
	}
	
	/**
	 * 添加用户输入的银行卡信息记录
	 * @param bankCardInfo
	 */
	public static void addUserInputBankCardInfo(BankCardInfo bankCardInfo) {
        // A LoginResult must already be stored, because its fields are read directly with no null
        // check.
        LoginResultModel.LoginResult loginResult = UserDataManager.getInstance().getUserInfoData(UIUtils.getContext(), LoginResultModel.LoginResult.class);
		// The tag joins the two ids as text; for example UserId "u1" and CompanyId "c9" give
		// "u1c9".
		String userInputBankCardInfoTag = loginResult.UserId + loginResult.CompanyId;
		bankCardInfo.accountTag = userInputBankCardInfoTag;
		String userInputBankInfoJson = getString(USER_INPUT_BANK_INFO, "");
		
		List<BankCardInfo> userInputBankInfoLists = new ArrayList<BankCardInfo>();
		
		if (!TextUtils.isEmpty(userInputBankInfoJson)) {// 说明不是新用户
			List<BankCardInfo> parseArray = JSON.parseArray(userInputBankInfoJson, BankCardInfo.class);
			userInputBankInfoLists.addAll(parseArray);
			// remove(Object) drops at most one earlier entry that BankCardInfo.equals matches; the
			// tag is set beforehand, so the comparison sees the tagged card.
			userInputBankInfoLists.remove(bankCardInfo);// 去重
		}
		
		// Index 0 keeps the list newest first: stored [A, B] plus B gives [B, A], and then adding
		// C gives [C, B, A].
		userInputBankInfoLists.add(0, bankCardInfo);
		String listsJson = JSON.toJSONString(userInputBankInfoLists);
		putString(USER_INPUT_BANK_INFO, listsJson);	
	}
	
	/**
	 * Matches on equals only and ignores the account tag. Even when nothing was stored, it writes
	 * "[]", so afterwards the key is non-empty and parses to an empty list.
	 */
	public static void removeUserInputBankCardInfo(BankCardInfo bankCardInfo) {
		String userInputBankInfoJson = getString(USER_INPUT_BANK_INFO, "");
		
		List<BankCardInfo> userInputBankInfoLists = new ArrayList<BankCardInfo>();
		
		if (!TextUtils.isEmpty(userInputBankInfoJson)) {// 说明不是新用户
			List<BankCardInfo> parseArray = JSON.parseArray(userInputBankInfoJson, BankCardInfo.class);
			userInputBankInfoLists.addAll(parseArray);
			userInputBankInfoLists.remove(bankCardInfo);// 去重
		}

		String listsJson = JSON.toJSONString(userInputBankInfoLists);
		putString(USER_INPUT_BANK_INFO, listsJson);	
	}
	
	public static List<BankCardInfo> getUserInputBankCardInfo() {
		String userInputBankInfoJson = getString(USER_INPUT_BANK_INFO, "");
		
		List<BankCardInfo> userInputBankInfoLists = new ArrayList<BankCardInfo>();
		
		if (!TextUtils.isEmpty(userInputBankInfoJson)) {// 说明不是新用户
			List<BankCardInfo> parseArray = JSON.parseArray(userInputBankInfoJson, BankCardInfo.class);
			userInputBankInfoLists.addAll(parseArray);
		}
		// Filtering happens on the returned copy only; the stored JSON keeps every account's
		// entries.
		LoginResultModel.LoginResult loginResult = UserDataManager.getInstance().getUserInfoData(UIUtils.getContext(), LoginResultModel.LoginResult.class);
		String userInputBankCardInfoTag = loginResult.UserId + loginResult.CompanyId;
		Iterator<BankCardInfo> iterator = userInputBankInfoLists.iterator();
		// Iterator.remove deletes during traversal without ConcurrentModificationException. With
		// tag "u1c9", entries tagged "u1c9" stay, while entries tagged "u2c9" or with a null tag
		// are dropped.
		while (iterator.hasNext()) {
			BankCardInfo next = iterator.next();
			if (!userInputBankCardInfoTag.equals(next.accountTag)) {// 账号不同,则移除记录
				iterator.remove();
			}
		}
		return userInputBankInfoLists;
	}
	
	/**
	 * Uses the same newest-first, deduplicated scheme as the bank cards but is not scoped to an
	 * account: stored ["A", "B"] plus "B" becomes ["B", "A"].
	 */
	public static void addLoginSuccessUserInputCmpCode(String cmpCode) {
		String listCode = getString(LOGIN_USER_INPUT_CMP_CODE, "");
		List<String> codeLists = new ArrayList<String>();
		if (!TextUtils.isEmpty(listCode)) {// 说明不是新用户
			List<String> parseArray = JSON.parseArray(listCode, String.class);
			codeLists.addAll(parseArray);
			codeLists.remove(cmpCode);// 去重
		}
		codeLists.add(0, cmpCode);
		String listsJson = JSON.toJSONString(codeLists);
		putString(LOGIN_USER_INPUT_CMP_CODE, listsJson);
	}
	
	public static void removeLoginSuccessUserInputCmpCode(String cmpCode) {
		String listCode = getString(LOGIN_USER_INPUT_CMP_CODE, "");
		List<String> codeLists = new ArrayList<String>();
		if (!TextUtils.isEmpty(listCode)) {// 说明不是新用户
			List<String> parseArray = JSON.parseArray(listCode, String.class);
			codeLists.addAll(parseArray);
			codeLists.remove(cmpCode);// 去重
		}
		String listsJson = JSON.toJSONString(codeLists);
		putString(LOGIN_USER_INPUT_CMP_CODE, listsJson);
	}
	
	/**
	 * Returns a fresh list; changes to it persist only if written back through the add or remove
	 * methods.
	 */
	public static List<String> getLoginSuccessUserInputCmpCode() {
		String listCode = getString(LOGIN_USER_INPUT_CMP_CODE, "");
		List<String> codeLists = new ArrayList<String>();
		if (!TextUtils.isEmpty(listCode)) {// 说明不是新用户
			List<String> parseArray = JSON.parseArray(listCode, String.class);
			codeLists.addAll(parseArray);
		}
		return codeLists;
	}
	
	/**
	 * 设置成功进入的分公司信息
	 * @param company
	 */
	public static void setAppUserInputCompany(String company) {
		putString("company", company);
	}
	
	/**
	 * 获取成功进入的分公司信息
	 * @return
	 */
	public static String getAppUserInputCompany() {
		// Returns "" when setAppUserInputCompany was never called or the data was cleared.
		return getString("company", "");
	}
	
	
	public static void putString(String key, String value) {
		if (preferences == null) {
			preferences = UIUtils.getContext().getSharedPreferences("userToken", Context.MODE_PRIVATE);
		}
		SharedPreferences.Editor editor = preferences.edit();
		// apply() updates the in-memory map at once and writes to disk in the background,
		// reporting no result.
		editor.putString(key, value).apply();
	}
	
	public static String getString(String key, String defValue) {
		if (preferences == null) {
			preferences = UIUtils.getContext().getSharedPreferences("userToken", Context.MODE_PRIVATE);
		}
		return preferences.getString(key, defValue);
	}
	
	public static void putLong(String key, long value) {
		if (preferences == null) {
			preferences = UIUtils.getContext().getSharedPreferences("userToken", Context.MODE_PRIVATE);
		}
		SharedPreferences.Editor editor = preferences.edit();
		editor.putLong(key, value).apply();
	}
	
	/**
	 * The default comes back only when the key is absent; a key stored with another type makes
	 * SharedPreferences throw ClassCastException.
	 */
	public static long getLong(String key, long defValue) {
		if (preferences == null) {
			preferences = UIUtils.getContext().getSharedPreferences("userToken", Context.MODE_PRIVATE);
		}
		return preferences.getLong(key, defValue);
	}
	
	public static void putBoolean(String key, boolean value) {
		if (preferences == null) {
			preferences = UIUtils.getContext().getSharedPreferences("userToken", Context.MODE_PRIVATE);
		}
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(key, value).apply();
	}
	
	public static boolean getBoolean(String key, boolean defValue) {
		if (preferences == null) {
			preferences = UIUtils.getContext().getSharedPreferences("userToken", Context.MODE_PRIVATE);
		}
		return preferences.getBoolean(key, defValue);
	}
	
	public static void putStringSet(String key, Set<String> value) {
		if (preferences == null) {
			preferences = UIUtils.getContext().getSharedPreferences("userToken", Context.MODE_PRIVATE);
		}
		SharedPreferences.Editor editor = preferences.edit();
		editor.putStringSet(key, value).apply();
	}
	
	public static Set<String> getStringSet(String key, Set<String> defValue) {
		if (preferences == null) {
			preferences = UIUtils.getContext().getSharedPreferences("userToken", Context.MODE_PRIVATE);
		}
		// The returned set must not be modified, since SharedPreferences may return its own
		// instance; copy it before changing it and store the copy with putStringSet.
		return preferences.getStringSet(key, defValue);
	}
}
