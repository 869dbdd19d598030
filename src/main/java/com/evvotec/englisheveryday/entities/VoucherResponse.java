package com.evvotec.englisheveryday.entities;

import com.google.gson.annotations.SerializedName;

import unnamed.ApiResponse7;

/** The answer of "v1/vouchers/{code}/active": code 30 is a voucher that can't be used. */
public class VoucherResponse extends ApiResponse7 {
    @SerializedName("data") private VoucherInfo data;

    public VoucherInfo getData() {
        return data;
    }
}
