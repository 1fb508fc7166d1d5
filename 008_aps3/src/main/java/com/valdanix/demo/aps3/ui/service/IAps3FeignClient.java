/*
 * Declares the calls to the service registered as aps3. Feign builds the implementation and sends
 * each method to the path in its mapping, with GET arguments as query parameters and POST
 * arguments as a JSON body. When a call fails, the Aps3Fallcallback bean returns its failure
 * Result instead. Each method returns the service's Result, typed where the payload is known.
 */
package com.valdanix.demo.aps3.ui.service;

import com.netflix.hystrix.contrib.javanica.annotation.HystrixCommand;
import com.netflix.hystrix.contrib.javanica.annotation.HystrixProperty;
import com.valdanix.demo.aps2.dto.User;
import com.valdanix.demo.aps3.dto.Company;
import com.valdanix.demo.aps3.dto.CompanyUserDto;
import com.valdanix.dto.Result;

import java.util.List;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 请求 aps3 service
 */
@FeignClient(
		name = "aps3",
		fallback = Aps3Fallcallback.class) // fallback 定义容错的处理类
public interface IAps3FeignClient {
	/**
	 * The 5000 ms Hystrix timeout is declared only on this method; the other calls use whatever
	 * default applies. Feign doesn't read the annotation: aps2's settings apply the 5000 ms.
	 */
	@RequestMapping(method = RequestMethod.GET, value = "/getCompanies", produces = MediaType.APPLICATION_JSON_VALUE,
			consumes = MediaType.APPLICATION_JSON_VALUE) // value 与 服务的接口
	@HystrixCommand(commandProperties = {
			/*Command配置*/
			@HystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "5000")})
	Result<List<Company>> getCompanies();

	/**
	 * The parameter name is given explicitly because Feign cannot read Java parameter names. For
	 * example, a call with id "7" requests /getCompanyById?id=7.
	 */
	@RequestMapping(method = RequestMethod.GET, value = "/getCompanyById", produces = MediaType.APPLICATION_JSON_VALUE,
			consumes = MediaType.APPLICATION_JSON_VALUE)
	Result<Company> getCompanyById(@RequestParam("id") String id);

	@RequestMapping(method = RequestMethod.GET, value = "/getUsersByCompanyId", produces = MediaType.APPLICATION_JSON_VALUE,
			consumes = MediaType.APPLICATION_JSON_VALUE)
	Result<List<User>> getUsersByCompanyId(@RequestParam("companyId") String companyId);

	/**
	 * The dto is serialized into the JSON request body, and the reply is read as a raw Result with
	 * no payload type.
	 */
	@RequestMapping(method = RequestMethod.POST, value = "/addUserByCompany", produces = MediaType.APPLICATION_JSON_VALUE,
			consumes = MediaType.APPLICATION_JSON_VALUE)
	Result addUserByCompany(@RequestBody CompanyUserDto dto);

	@RequestMapping(method = RequestMethod.POST, value = "/removeUserByCompany", produces = MediaType.APPLICATION_JSON_VALUE,
			consumes = MediaType.APPLICATION_JSON_VALUE)
	Result removeUserByCompany(@RequestBody CompanyUserDto dto);
}
