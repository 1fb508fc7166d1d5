/*
 * Declares a user service contract: lookups, add, update and remove operations on User records,
 * plus a call that reaches another service through Feign and prints what comes back.
 */
package com.valdanix.demo.aps2;

import com.valdanix.demo.aps2.dto.User;
import com.valdanix.dto.Result;

import java.util.List;

/**
 * Every method except testFeign wraps its outcome in a Result; writes carry a String, queries
 * carry one User or a List of them.
 */
public interface IAps2Service {
	
	/**
	 * 获取用户列表
	 */
	public Result<List<User>> getUsers();
	
	/**
	 * 根据用户id获取单个用户
	 */
	public Result<User> getUser(String id);
	
	/**
	 * 根据用户id获取多个用户
	 */
	public Result<List<User>> getUsersByIds(String[] ids);
	
	/**
	 * 根据年龄和是否管理员条件查询用户
	 */
	public Result<List<User>> getUsersByAgeAndIsAdmin(boolean isAdmin,int age);

	/**
	 * 添加用户
	 */
	public Result<String> addUser(User user);
	
	/**
	 * 更新单个用户信息
	 */
	public Result<String> updateUser(User user);
	
	/**
	 * 删除用户
	 */
	public Result<String> removeUser(String userId);

	/**
	 * 通过 Feign 调用 aps3 并打印结果
	 */
	public void testFeign();
	
}
