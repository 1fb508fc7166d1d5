/*
 * Exposes a GET endpoint at /demo/service/sayHello that passes the name query parameter to the
 * injected IDemoService and wraps the greeting it returns in a success Result.
 */
package com.valdanix.demo.service.controller;

import com.valdanix.demo.service.IDemoService;
import com.valdanix.dto.Result;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * DEMO 服务相关接口
 */
@RestController
@RequestMapping("/demo/service")
public class DemoServiceController {

    @Autowired
    IDemoService demoService;


    /**
     * 返回问候语
     *
     * @param name 名字
     * @return 包含问候语的结果
     */
    @RequestMapping(value="/sayHello", method = RequestMethod.GET)
    public Result<?> sayHello(String name) {
        // When the request has no name parameter, name is null and is passed on unchanged.
        String res = demoService.sayHello(name);
        return Result.newSuccess(res);
    }

}
