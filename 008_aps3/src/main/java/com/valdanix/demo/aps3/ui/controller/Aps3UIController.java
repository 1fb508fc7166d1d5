/*
 * Exposes five HTTP endpoints that pass their argument unchanged to the aps3 Feign client and
 * return its Result as received. The controller has no logic of its own, so all error handling
 * comes from the client, including the failure Result from the fallback.
 */
package com.valdanix.demo.aps3.ui.controller;

import com.valdanix.demo.aps3.dto.CompanyUserDto;
import com.valdanix.demo.aps3.ui.service.IAps3FeignClient;
import com.valdanix.dto.Result;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class Aps3UIController {

    /**
     * Spring injects the IAps3FeignClient bean here. It is the controller's only state.
     */
    @Autowired
    IAps3FeignClient client;

    @RequestMapping(value = "/getCompanies", method = RequestMethod.GET)
    public Result getCompanies() {
        return client.getCompanies();
    }

    /**
     * The id is bound from the request parameter of the same name. If that parameter is absent, id
     * is null and is passed on as is.
     */
    @RequestMapping(value = "/getCompanyById", method = RequestMethod.GET)
    public Result getCompanyById(String id) {
        return client.getCompanyById(id);
    }

    @RequestMapping(value = "/getUsersByCompanyId", method = RequestMethod.GET)
    public Result getUsersByCompanyId(String companyId) {
        return client.getUsersByCompanyId(companyId);
    }

    @RequestMapping(value = "/addUserByCompany", method = RequestMethod.POST)
    public Result addUserByCompany(@RequestBody CompanyUserDto dto) {
        return client.addUserByCompany(dto);
    }

    @RequestMapping(value = "/removeUserByCompany", method = RequestMethod.POST)
    public Result removeUserByCompany(@RequestBody CompanyUserDto dto) {
        return client.removeUserByCompany(dto);
    }
}
