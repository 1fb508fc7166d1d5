/*
 * Exposes user endpoints on the UI service and forwards each call, with its arguments unchanged,
 * to the aps2 service through the Feign client. Whatever Result comes back goes to the caller as
 * is, whether it is the aps2 reply or the fallback's failure Result.
 */
package com.valdanix.demo.aps2.ui.controller;

import com.valdanix.demo.aps2.dto.User;
import com.valdanix.demo.aps2.ui.service.IAps2FeignClient;
import com.valdanix.dto.Result;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class Aps2UIController {

    @Autowired
    IAps2FeignClient client;

    @RequestMapping(value = "/getUsers", method = RequestMethod.GET)
    public Result getUsers() {
        return client.getUsers();
    }

    @RequestMapping(value = "/getUserById", method = RequestMethod.GET)
    public Result getUserById(String id) {
        return client.getUserById(id);
    }

    @RequestMapping(value = "/getUsersByIds", method = RequestMethod.GET)
    public Result getUsersByIds(String[] idArray) {
        return client.getUsersByIds(idArray);
    }

    @RequestMapping(value = "/getUsersByAgeAndIsAdmin", method = RequestMethod.GET)
    public Result getUsersByAgeAndIsAdmin(int age, boolean isAdmin) {
        return client.getUsersByAgeAndIsAdmin(age, isAdmin);
    }

    @RequestMapping(value = "/addUser", method = RequestMethod.POST)
    public Result addUser(@RequestBody User user) {
        return client.addUser(user);
    }

    @RequestMapping(value = "/updateUser", method = RequestMethod.POST)
    public Result updateUser(@RequestBody User user) {
        return client.updateUser(user);
    }

    @RequestMapping(value = "/removeUser", method = RequestMethod.POST)
    public Result removeUser(@RequestBody String id) {
        return client.removeUser(id);
    }

}
