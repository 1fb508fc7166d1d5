package com.valdanix.dto;

import java.io.Serializable;

/**
 * Stand-in for the maker's Result, which can't be had: the outcome of a call, a success flag, a
 * message and the returned value. It travels as JSON and over Dubbo.
 */
public class Result<T> implements Serializable {
	private static final long serialVersionUID = 1L;

	private boolean success;

	private String msg;

	private T ret;

	public static <T> Result<T> newSuccess() {
		return newSuccess(null);
	}

	public static <T> Result<T> newSuccess(T ret) {
		Result<T> result = new Result<T>();
		result.success = true;
		result.ret = ret;
		return result;
	}

	public static <T> Result<T> newFaild(String msg) {
		Result<T> result = new Result<T>();
		result.msg = msg;
		return result;
	}

	public static boolean isSuccess(Result<?> result) {
		return result != null && result.success;
	}

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public T getRet() {
		return ret;
	}

	public void setRet(T ret) {
		this.ret = ret;
	}

	@Override
	public String toString() {
		return "Result [success=" + success + ", msg=" + msg + ", ret=" + ret + "]";
	}
}
