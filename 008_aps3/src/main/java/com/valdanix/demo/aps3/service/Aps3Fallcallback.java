/*
 * Supplies the failure Result used in place of each client call when the aps3 service cannot be
 * reached. Every argument is ignored.
 */
package com.valdanix.demo.aps3.service;

import com.valdanix.demo.aps3.dto.CompanyUserDto;
import com.valdanix.dto.Result;

import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.RequestBody;

@Component
public class Aps3Fallcallback implements IAps3Feignclient {

	@Override
	public Result getCompanies() {
		return onFaild();
	}

	@Override
	public Result getCompany(String id) {
		return onFaild();
	}

	@Override
	public Result getUsers(String companyId) {
		return onFaild();
	}

	@Override
	public Result addUser(@RequestBody CompanyUserDto dto) {
		return onFaild();
	}

	@Override
	public Result removeUser(@RequestBody CompanyUserDto dto) {
		return onFaild();
	}

	/**
	 * Builds a new failure Result on each call with one fixed message, so all five endpoints
	 * report failure the same way.
	 */
	Result onFaild() {
		return Result.newFaild("Aps3 服务故障，请稍后再试");
	}
}
