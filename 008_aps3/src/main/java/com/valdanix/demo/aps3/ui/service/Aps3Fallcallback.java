/*
 * Answers every aps3 client call when the remote call fails. It is registered as a Spring
 * component so the Feign client can use it. Each method returns the failed Result built by
 * onFaild, so callers get a failure message instead of an exception.
 */
package com.valdanix.demo.aps3.ui.service;

import com.valdanix.demo.aps2.dto.User;
import com.valdanix.demo.aps3.dto.Company;
import com.valdanix.demo.aps3.dto.CompanyUserDto;
import com.valdanix.dto.Result;

import java.util.List;

import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 默认的fallback实现，当服务提供方出错时，直接返回该错误信息
 */
@Component
public class Aps3Fallcallback implements IAps3FeignClient {
	@Override
	public Result<List<Company>> getCompanies() {
		return onFaild();
	}

	@Override
	public Result<Company> getCompanyById(@RequestParam("id") String id) {
		return onFaild();
	}

	@Override
	public Result<List<User>> getUsersByCompanyId(@RequestParam("companyId") String companyId) {
		return onFaild();
	}

	@Override
	public Result addUserByCompany(@RequestBody CompanyUserDto dto) {
		return onFaild();
	}

	@Override
	public Result removeUserByCompany(@RequestBody CompanyUserDto dto) {
		return onFaild();
	}

	/**
	 * Builds a new failed Result on each call, using one fixed message for all five methods.
	 */
	Result onFaild() {
		return Result.newFaild("Aps3 服务故障，请稍后再试");
	}
}
