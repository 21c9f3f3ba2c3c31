package com.brinono.smart.app.core.network;

import android.os.Build;
import com.brinono.smart.app.core.callbacks.ILoginStatusAfterLoggedIn;
import com.brinono.smart.app.core.dagger.pref.AppPreferencesHelper;
import com.brinono.smart.app.core.model.ComfyModel;
import com.brinono.smart.app.core.model.ResErrorCheck;
import com.brinono.smart.app.core.network.request.ReqCommon;
import com.brinono.smart.app.core.network.request.ReqDevice;
import com.brinono.smart.app.core.network.request.ReqDeviceByMacAddressViaLogin;
import com.brinono.smart.app.core.network.request.ReqFilterDurationLimit;
import com.brinono.smart.app.core.network.request.ReqFilterStatus;
import com.brinono.smart.app.core.network.request.ReqFirmwareUpdate;
import com.brinono.smart.app.core.network.request.ReqForgetPwd;
import com.brinono.smart.app.core.network.request.ReqNetworkCommon;
import com.brinono.smart.app.core.network.request.ReqTimeLine;
import com.brinono.smart.app.core.network.response.ComfyMyRules;
import com.brinono.smart.app.core.network.response.ResBase;
import com.brinono.smart.app.core.network.response.ResFilterStatus;
import com.brinono.smart.app.core.network.response.ResFotaTimerFinished;
import com.brinono.smart.app.core.network.response.ResGetDeviceByMac;
import com.brinono.smart.app.core.network.response.ResHistory;
import com.brinono.smart.app.core.network.response.ResMyRulesList;
import com.brinono.smart.app.core.network.response.ResSchedule;
import com.brinono.smart.app.core.network.response.ResTimeline;
import com.brinono.smart.app.core.network.response.ResUserInfo;
import com.brinono.smart.app.core.network.response.ResVocationSchedule;
import com.google.gson.Gson;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every call follows the same shape. It first checks token expiry, then sends with the stored
 * access token and routes the outcome to the response listener. A successful status goes to
 * onSuccessRetrofit, a 403 to onRedirect, any other status to reportErrorBodyWithFlag, and a
 * transport failure to reportFailure. Keep new calls in this shape so listeners see the same set
 * of outcomes.
 */
public final class NetworkClient {
  private AppPreferencesHelper preferencesHelper;
  private APIInterface retrofit;

  public void fetchFilterToggle(ReqFilterStatus reqFilterStatus, final int type) {
    // When the token has expired, no call is made here. The request and type go to sendTokenReq
    // with a tag naming this operation, so each method needs its own EnumNetworkClient value.
    if (isTokenExpired()) {
      sendTokenReq(reqFilterStatus, type, EnumNetworkClient.FETCH_FILTER_TOGGLE);
    } else {
      Call<ResFilterStatus> info =
          retrofit.fetchFilterToggle(preferencesHelper.getAccessToken(), reqFilterStatus);
      info.request().url().toString();
      info.enqueue(new Callback<ResFilterStatus>() {
        @Override
        public void onFailure(Call<ResFilterStatus> call, Throwable t) {
          NetworkClient.reportFailure(NetworkClient.this, t, type, false);
        }

        @Override
        public void onResponse(Call<ResFilterStatus> call, Response<ResFilterStatus> response) {
          if (response.isSuccessful()) {
            // The body is passed through unchanged; it may be null on a successful status with
            // empty content.
            NetworkClient.getResponse(NetworkClient.this)
                .onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type, response.body());
          } else if (response.raw().code() == 403) {
            // A 403 is treated as a lost session, not as an API error, so the error body is not
            // read.
            NetworkClient.getResponse(NetworkClient.this).onRedirect();
            return;
          } else {
            NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
            return;
          }
        }
      });
    }
  }

  /**
   * fetchHistory and fetchThermostatHistory send the same request fields in the same order and
   * differ only in endpoint and expiry tag.
   */
  public void fetchHistory(final ReqNetworkCommon req, final int type) {
    new StringBuilder().append("fetchHistory: ").append(preferencesHelper.getAccessToken());
    if (isTokenExpired()) {
      sendTokenReq(req, type, EnumNetworkClient.FETCH_HISTORY_STATS);
    } else {
      retrofit
          .history(preferencesHelper.getAccessToken(), req.getCurTimeStamp(), req.getDeviceId(), req.getRetainCreatedAt(), req.getDeviceCreatedAt(), req.getMacAddress(), req.getDeviceTypeVersion(), req.getTimeZoneName(),
                  req.getOwner_id())
          .enqueue(new Callback<ResHistory>() {
            @Override
            public void onFailure(Call<ResHistory> call, Throwable t) {
              NetworkClient.reportFailure(NetworkClient.this, t, type, false);
            }

            @Override
            public void onResponse(Call<ResHistory> call,
                Response<ResHistory> response) {
              if (response.isSuccessful()) {
                NetworkClient.getResponse(NetworkClient.this)
                    .onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type,
                        response.body());
              } else if (response.raw().code() == 403) {
                NetworkClient.getResponse(NetworkClient.this).onRedirect();
                return;
              } else {
                NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
                return;
              }
            }
          });
    }
  }

  public void fetchMyRuleLatestState(final ReqCommon reqCommon, final int type) {
    if (isTokenExpired()) {
      // Only the type and tag reach sendTokenReq here; reqCommon is not passed along, unlike most
      // methods in this class.
      sendTokenReq(null, type, EnumNetworkClient.FETCH_LATEST_MY_RULE_STATE);
    } else {
      preferencesHelper.getAccessToken();
      retrofit.fetchMyRuleLatestState(preferencesHelper.getAccessToken(), reqCommon.getMacAddress())
          .enqueue(new Callback<ResMyRulesList>() {
            @Override
            public void onFailure(Call<ResMyRulesList> call, Throwable t) {
              NetworkClient.reportFailure(NetworkClient.this, t, type, false);
            }

            @Override
            public void onResponse(Call<ResMyRulesList> call,
                Response<ResMyRulesList> response) {
              if (response.isSuccessful()) {
                NetworkClient.getResponse(NetworkClient.this)
                    .onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type,
                        response.body());
              } else if (response.raw().code() == 403) {
                NetworkClient.getResponse(NetworkClient.this).onRedirect();
                return;
              } else {
                NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
                return;
              }
            }
          });
    }
  }

  public void fetchSchedule(final ReqNetworkCommon reqCommon, final int type) {
    if (isTokenExpired()) {
      sendTokenReq(reqCommon, type, EnumNetworkClient.FETCH_SCHEDULE);
    } else {
      Call<ResSchedule> payload =
          retrofit.devSchedule(preferencesHelper.getAccessToken(), reqCommon.getDeviceId(),
              reqCommon.getMacAddress());
      payload.request().url().toString();
      payload.enqueue(new Callback<ResSchedule>() {
        @Override
        public void onFailure(Call<ResSchedule> call, Throwable t) {
          NetworkClient.reportFailure(NetworkClient.this, t, type, false);
        }

        @Override
        public void onResponse(Call<ResSchedule> call, Response<ResSchedule> response) {
          if (response.isSuccessful()) {
            // Listeners receive the inner data, not the ResSchedule wrapper. body() is
            // dereferenced without a check, so a successful status is expected to carry a body.
            NetworkClient.getResponse(NetworkClient.this)
                .onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type,
                    response.body().getData());
          } else if (response.raw().code() == 403) {
            NetworkClient.getResponse(NetworkClient.this).onRedirect();
            return;
          } else {
            NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
            return;
          }
        }
      });
    }
  }

  public void fetchThermostatHistory(final ReqNetworkCommon reqCommon, final int type) {
    if (isTokenExpired()) {
      sendTokenReq(reqCommon, type, EnumNetworkClient.FETCH_THERMOSTAT_HISTORY_STATS);
    } else {
      Call<ResHistory> historyPayload;
      historyPayload =
          retrofit.thermostatHistory(preferencesHelper.getAccessToken(), reqCommon.getCurTimeStamp(),
              reqCommon.getDeviceId(), reqCommon.getRetainCreatedAt(), reqCommon.getDeviceCreatedAt(),
              reqCommon.getMacAddress(), reqCommon.getDeviceTypeVersion(), reqCommon.getTimeZoneName(),
              reqCommon.getOwner_id());
      historyPayload.request().url().toString();
      historyPayload.enqueue(new Callback<ResHistory>() {
        @Override
        public void onFailure(Call<ResHistory> call, Throwable t) {
          NetworkClient.reportFailure(NetworkClient.this, t, type, false);
        }

        @Override
        public void onResponse(Call<ResHistory> call, Response<ResHistory> response) {
          if (response.isSuccessful()) {
            NetworkClient.getResponse(NetworkClient.this)
                .onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type,
                    response.body());
          } else if (response.raw().code() == 403) {
            NetworkClient.getResponse(NetworkClient.this).onRedirect();
            return;
          } else {
            NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
            return;
          }
        }
      });
    }
  }

  /**
   * fetchThermostatTimeLine and fetchTimeLine take the same arguments and differ only in endpoint
   * and expiry tag.
   */
  public void fetchThermostatTimeLine(final ReqTimeLine req, final int type) {
    if (isTokenExpired()) {
      sendTokenReq(req, type, EnumNetworkClient.FETCH_THERMOSTAT_TIMELINE);
    } else {
      Call<ResTimeline> resTimeline;
      resTimeline =
          retrofit.fetchThermostatTimeLine(preferencesHelper.getAccessToken(), req.getDeviceId(),
              req.getExclusiveStartKey(), req.getLimit(), req.getDirection());
      resTimeline.request().url().toString();
      resTimeline.enqueue(new Callback<ResTimeline>() {
        @Override
        public void onFailure(Call<ResTimeline> call, Throwable t) {
          NetworkClient.reportFailure(NetworkClient.this, t, type, false);
        }

        @Override
        public void onResponse(Call<ResTimeline> call, Response<ResTimeline> response) {
          if (response.isSuccessful()) {
            NetworkClient.getResponse(NetworkClient.this)
                .onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type,
                    response.body());
          } else if (response.raw().code() == 403) {
            NetworkClient.getResponse(NetworkClient.this).onRedirect();
            return;
          } else {
            NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
            return;
          }
        }
      });
    }
  }

  public void fetchTimeLine(final ReqTimeLine req, final int type) {
    if (isTokenExpired()) {
      sendTokenReq(req, type, EnumNetworkClient.FETCH_TIMELINE);
    } else {
      Call<ResTimeline> resTimeline;
      resTimeline =
          retrofit.fetchTimeLine(preferencesHelper.getAccessToken(), req.getDeviceId(),
              req.getExclusiveStartKey(), req.getLimit(), req.getDirection());
      resTimeline.request().url().toString();
      resTimeline.enqueue(new Callback<ResTimeline>() {
        @Override
        public void onFailure(Call<ResTimeline> call, Throwable t) {
          NetworkClient.reportFailure(NetworkClient.this, t, type, false);
        }

        @Override
        public void onResponse(Call<ResTimeline> call, Response<ResTimeline> response) {
          if (response.isSuccessful()) {
            NetworkClient.getResponse(NetworkClient.this)
                .onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type,
                    response.body());
          } else if (response.raw().code() == 403) {
            NetworkClient.getResponse(NetworkClient.this).onRedirect();
            return;
          } else {
            NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
            return;
          }
        }
      });
    }
  }

  public void fetchVocationSchedule(final ReqNetworkCommon reqCommon, final int type) {
    if (isTokenExpired()) {
      sendTokenReq(reqCommon, type, EnumNetworkClient.FETCH_VOCATION_SCHEDULE);
    } else {
      Call<ResVocationSchedule> paylod =
          retrofit.vocationSchedule(preferencesHelper.getAccessToken(), reqCommon.getDeviceId(),
              reqCommon.getMacAddress());
      paylod.request().url().toString();
      paylod.enqueue(new Callback<ResVocationSchedule>() {
        @Override
        public void onFailure(Call<ResVocationSchedule> call, Throwable t) {
          NetworkClient.reportFailure(NetworkClient.this, t, type, false);
        }

        @Override
        public void onResponse(Call<ResVocationSchedule> call,
                               Response<ResVocationSchedule> response) {
          if (response.isSuccessful()) {
            NetworkClient.getResponse(NetworkClient.this)
                .onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type,
                    response.body());
          } else if (response.raw().code() == 403) {
            NetworkClient.getResponse(NetworkClient.this).onRedirect();
            return;
          } else {
            NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
            return;
          }
        }
      });
    }
  }

  public void filterDuration(final ReqFilterDurationLimit payload, final int type) {
    if (isTokenExpired()) {
      // As in fetchMyRuleLatestState, the payload is not handed to sendTokenReq; only the type and
      // tag are.
      sendTokenReq(null, type, EnumNetworkClient.FILTER_LIMIT_UPDATE);
    } else {
      retrofit.filterDurationLimit(preferencesHelper.getAccessToken(), payload)
              .enqueue(new Callback<ResBase>() {
                @Override
                public void onFailure(Call<ResBase> call, Throwable t) {
                  NetworkClient.reportFailure(NetworkClient.this, t, type, false);
                }

                @Override
                public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                  if (response.isSuccessful()) {
                    // A successful status with no body goes to the error path instead of
                    // onSuccessRetrofit. Retrofit's errorBody() is null for a successful response,
                    // so reportErrorBodyWithFlag receives null here.
                    if (response.body() != null) {
                      NetworkClient.getResponse(NetworkClient.this)
                              .onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type,
                                      response.body());
                    } else {
                      NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
                    }
                  } else if (response.raw().code() == 403) {
                    NetworkClient.getResponse(NetworkClient.this).onRedirect();
                    return;
                  } else {
                    NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
                  }
                }
              });
    }
  }


  /**
   * Sent without a token check or access token. There is no 403 branch, so a 403 reaches
   * reportErrorBodyWithFlag like any other failed status.
   */
  public void forgetPwd(final ReqForgetPwd req, final int type) {
    retrofit.forgetPassword(req).enqueue(new Callback<ResBase>() {
      @Override
      public void onFailure(Call<ResBase> call, Throwable t) {
        NetworkClient.reportFailure(NetworkClient.this, t, type, false);
      }

      @Override
      public void onResponse(Call<ResBase> call, Response<ResBase> response) {
        if (response.isSuccessful()) {
          NetworkClient.getResponse(NetworkClient.this)
              .onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type,
                  response.body());
        } else {
          NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
        }
      }
    });
  }

  /**
   * A fixed literal, not read from build configuration; change it here whenever the reported app
   * version changes.
   */
  public String getApplicationVersion() {
    return "6.2.4";
  }

  public void getBasicUserInfo(final ReqNetworkCommon reqNetworkCommon, final int type) {
    if (isTokenExpired()) {
      sendTokenReq(reqNetworkCommon, type, EnumNetworkClient.USER_BASIC_INFO);
    } else {
      retrofit.getUserInfo(preferencesHelper.getAccessToken()).enqueue(new Callback<ResUserInfo>() {
        @Override
        public void onFailure(Call<ResUserInfo> call, Throwable t) {
          NetworkClient.reportFailure(NetworkClient.this, t, type, false);
        }

        @Override
        public void onResponse(Call<ResUserInfo> call, Response<ResUserInfo> response) {
          if (response.isSuccessful()) {
            NetworkClient.getResponse(NetworkClient.this)
                .onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type,
                    response.body());
          } else if (response.raw().code() == 403) {
            // Unlike the other calls, a 403 here goes to reportErrorBody rather than onRedirect.
            // The listener therefore gets an error instead of a redirect.
            NetworkClient.reportErrorBody(NetworkClient.this, response.errorBody(), type);
          } else {
            NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
          }
        }
      });
    }
  }

  /**
   * The MAC address and owner ID from the model are the only request values sent.
   */
  public void getComfyReq(final ComfyModel model, final int type) {
    if (isTokenExpired()) {
      sendTokenReq(model, type, EnumNetworkClient.GET_COMFY);
    } else {
      retrofit.getComfy(preferencesHelper.getAccessToken(), model.getMacAddress(), model.getOwnerID()).enqueue(new Callback<ComfyMyRules>() {
        @Override
        public void onFailure(Call<ComfyMyRules> call, Throwable t) {
          NetworkClient.reportFailure(NetworkClient.this, t, type, false);
        }

        @Override
        public void onResponse(Call<ComfyMyRules> call, Response<ComfyMyRules> response) {
          if (response.isSuccessful()) {
            // As in filterDuration, a successful status with no body goes to the error path, and
            // errorBody() is null at this point.
            if (response.body() != null) {
              // Listeners receive getData() from the body, not the ComfyMyRules wrapper.
              NetworkClient.getResponse(NetworkClient.this)
                      .onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type,
                              response.body().getData());
            } else {
              NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
            }
          } else if (response.raw().code() == 403) {
            NetworkClient.getResponse(NetworkClient.this).onRedirect();
          } else {
            NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
          }
        }
      });
    }
  }

  public void getDeviceByMacAddressViaLogin(final ReqDeviceByMacAddressViaLogin getPathUrl, final int type) {
    if (isTokenExpired()) {
      sendTokenReq(getPathUrl, type, EnumNetworkClient.REQ_DEVICE_BY_MAC_ADDRESS_VIA_LOGIN);
    } else {
      // A request carrying sign-in data logs in first. On success the method calls itself with a
      // fresh request that holds only the device, so reqSignIn is null on the second pass and the
      // fetch branch runs. Passing getPathUrl itself would start the login again.
      if (getPathUrl.getReqSignIn() != null) {
        loginStatusAfterLoggedIn(getPathUrl.getReqSignIn(), new ILoginStatusAfterLoggedIn() {
          @Override
          public void onLoginFailed() {
            // A failed login is handled the same way as a 403, as a lost session.
            NetworkClient.getResponse(NetworkClient.this).onRedirect();
          }

          @Override
          public void onLoginSuccess() {
            ReqDeviceByMacAddressViaLogin reqDeviceByMacAddressViaLogin = new ReqDeviceByMacAddressViaLogin();
            reqDeviceByMacAddressViaLogin.setReqDevice(getPathUrl.getReqDevice());
            getDeviceByMacAddressViaLogin(reqDeviceByMacAddressViaLogin, type);
          }

          @Override
          public void onLoginNetworkProblem(Throwable t) {
            // A network problem during login goes to reportFailure with the flag false, unlike the
            // fetch branch below, which passes true.
            reportFailure(NetworkClient.this, t, type, false);
          }
        });
      } else {
        retrofit.getDeviceInfoByMadAddress(preferencesHelper.getAccessToken(), getPathUrl.getReqDevice().getMacAddress(), getPathUrl.getReqDevice().getCreatedAt(), getPathUrl.getReqDevice().getOwnerID())
                .enqueue(new Callback<ResGetDeviceByMac>() {
                  @Override
                  public void onFailure(Call<ResGetDeviceByMac> call, Throwable t) {
                    // The failure flag is true here, in getDeviceInfoByMacAddress and in
                    // getFotatStatusCall, and false in every other call.
                    NetworkClient.reportFailure(NetworkClient.this, t, type, true);
                  }

                  @Override
                  public void onResponse(Call<ResGetDeviceByMac> call, Response<ResGetDeviceByMac> response) {
                    if (response.isSuccessful()) {
                      // FETCH_DEVICE_VIA_MAC_ADDRESS instead of DEFAULT lets the listener tell
                      // this result apart. getDeviceInfoByMacAddress uses the same tag, so both
                      // results arrive the same way.
                      NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.FETCH_DEVICE_VIA_MAC_ADDRESS, type, response.body());
                    }
                    else if (response.raw().code() == 403) {
                      NetworkClient.getResponse(NetworkClient.this).onRedirect();
                    } else {
                      NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
                    }
                  }
                });
      }
    }
  }

  /**
   * Same endpoint and arguments as the fetch branch of getDeviceByMacAddressViaLogin, without the
   * login step.
   */
  public void getDeviceInfoByMacAddress(final ReqDevice device, final int type) {
    if (isTokenExpired()) {
      sendTokenReq(device, type, EnumNetworkClient.GET_DEVICE_BY_MAC_ADDRESS);
    } else {
      retrofit.getDeviceInfoByMadAddress(preferencesHelper.getAccessToken(), device.getMacAddress(), device.getCreatedAt(), device.getOwnerID())
          .enqueue(new Callback<ResGetDeviceByMac>() {
            @Override
            public void onFailure(Call<ResGetDeviceByMac> call, Throwable t) {
              NetworkClient.reportFailure(NetworkClient.this, t, type, true);
            }

            @Override
            public void onResponse(Call<ResGetDeviceByMac> call, Response<ResGetDeviceByMac> response) {
              if (response.isSuccessful()) {
                NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.FETCH_DEVICE_VIA_MAC_ADDRESS, type, response.body());
              }
              else if (response.raw().code() == 403) {
                NetworkClient.getResponse(NetworkClient.this).onRedirect();
              } else {
                NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
              }
            }
          });
    }
  }

  /**
   * Builds a display name for the phone. The startsWith check keeps the maker from appearing
   * twice. For example, maker "Maker" with model "Maker Z1" gives capitalize("Maker Z1"), while
   * model "Z1" gives capitalize("Maker") + " Z1". The check is case-sensitive, so maker "maker"
   * with model "Maker Z1" repeats the maker.
   */
  public String getDeviceNameType() {
    String manufacturer = Build.MANUFACTURER;
    String model = Build.MODEL;
    if (model.startsWith(manufacturer)) {
      return capitalize(model);
    } else {
      return capitalize(manufacturer) + " " + model;
    }
  }

  /**
   * The query map is sent as given, and the same map is what sendTokenReq receives when the token
   * has expired.
   */
  public void getErrorCode(final Map<String, String> query, final int type) {
    if (isTokenExpired()) {
      sendTokenReq(query, type, EnumNetworkClient.ERROR_CODE_CHECK);
    } else {
      retrofit.getErrorCode(preferencesHelper.getAccessToken(), query).enqueue(new Callback<ResErrorCheck>() {
        @Override
        public void onFailure(Call<ResErrorCheck> call, Throwable t) {
          NetworkClient.reportFailure(NetworkClient.this, t, type, false);
        }

        @Override
        public void onResponse(Call<ResErrorCheck> call, Response<ResErrorCheck> response) {
          if (response.isSuccessful()) {
            NetworkClient.getResponse(NetworkClient.this)
                    .onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type,
                            response.body());
          } else if (response.raw().code() == 403) {
            NetworkClient.getResponse(NetworkClient.this).onRedirect();
            return;
          } else {
            NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
            return;
          }
        }
      });
    }
  }

  public void getFotatStatusCall(final ReqFirmwareUpdate reqFirmwareUpdate, final int type) {
    if (isTokenExpired()) {
      sendTokenReq(reqFirmwareUpdate, type, EnumNetworkClient.FOTA_STATUS_CALL);
    } else {
      // Only the MAC address from reqFirmwareUpdate goes into the call.
      Call<ResFotaTimerFinished> resFotaTimerFinishedCall = retrofit.getFotaLatestState(preferencesHelper.getAccessToken(), reqFirmwareUpdate.getMacAddress());
      new Gson().toJson(reqFirmwareUpdate);
      resFotaTimerFinishedCall.enqueue(new Callback<ResFotaTimerFinished>() {
        @Override
        public void onFailure(Call<ResFotaTimerFinished> call, Throwable t) {
          NetworkClient.reportFailure(NetworkClient.this, t, type, true);
        }

        @Override
        public void onResponse(Call<ResFotaTimerFinished> call, Response<ResFotaTimerFinished> response) {
          if (response.isSuccessful()) {
            NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type, response.body());
          } else if (response.raw().code() == 403) {
            NetworkClient.getResponse(NetworkClient.this).onRedirect();
          } else {
            NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
          }
        }
      });
    }
  }
}
