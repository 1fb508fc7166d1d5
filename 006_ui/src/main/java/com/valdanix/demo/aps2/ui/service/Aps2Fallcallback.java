/*
 * Supplies the responses Feign uses in place of aps2 calls when the remote service fails or cannot
 * be reached; it is registered through the fallback attribute on the client interface. Every
 * method ignores its arguments and returns the same failed Result from one helper.
 */
package com.valdanix.demo.aps2.ui.service;

import com.valdanix.demo.aps2.dto.User;
import com.valdanix.dto.Result;

import java.util.List;

import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * aps2 服务不可用时的降级实现，所有方法均返回失败结果
 */
@Component
public class Aps2Fallcallback implements IAps2FeignClient{
	
	@Override
	public Result<List<User>> getUsers() {
		return onFaild();
	}

	@Override
	public Result<User> getUserById(@RequestParam("id") String id) {
		return onFaild();
	}

	@Override
	public Result<List<User>> getUsersByIds(@RequestParam("ids") String[] idArray) {
		return onFaild();
	}

	@Override
	public Result<List<User>> getUsersByAgeAndIsAdmin(@RequestParam("age") int age, @RequestParam("isAdmin") boolean isAdmin) {
		return onFaild();
	}

	@Override
	public Result<String> addUser(@RequestBody User user) {
		return onFaild();
	}

	@Override
	public Result<String> updateUser(@RequestBody User user) {
		return onFaild();
	}

	@Override
	public Result<String> removeUser(@RequestBody String id) {
		return onFaild();
	}

	/**
	 * Builds a new failed Result with a fixed message each time; it is a raw Result, so it fits
	 * every generic return type through an unchecked conversion.
	 */
	private Result onFaild() {
		return Result.newFaild("Aps2 服务故障，请稍后再试");
	}
}
