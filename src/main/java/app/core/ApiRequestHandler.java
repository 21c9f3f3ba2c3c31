package app.core;
import android.text.TextUtils;

import com.brinono.smart.app.core.model.link.MyLink;
import com.brinono.smart.app.core.model.link.MyLinkResponse;
import com.brinono.smart.app.core.network.APIInterface;
import com.brinono.smart.app.core.network.request.ReqCumulativeHistory;
import com.brinono.smart.app.core.network.request.ReqGeoFencingLocation;
import com.brinono.smart.app.core.network.request.ReqLinkDevToCloud;
import com.brinono.smart.app.core.network.request.ReqLocalDevices;
import com.brinono.smart.app.core.network.request.ReqLocalThermostatDevices;
import com.brinono.smart.app.core.network.request.ReqLocalWifi;
import com.brinono.smart.app.core.network.request.ReqLocation;
import com.brinono.smart.app.core.network.request.ReqLogout;
import com.brinono.smart.app.core.network.request.ReqMacAddresses;
import com.brinono.smart.app.core.network.request.ReqNetworkCommon;
import com.brinono.smart.app.core.network.request.ReqPostProfileName;
import com.brinono.smart.app.core.network.request.ReqProInfo;
import com.brinono.smart.app.core.network.request.ReqSharedDevices;
import com.brinono.smart.app.core.network.request.ReqSignIn;
import com.brinono.smart.app.core.network.response.ResApplianceDetail;
import com.brinono.smart.app.core.network.response.ResBase;
import com.brinono.smart.app.core.network.response.ResCumulativeHistory;
import com.brinono.smart.app.core.network.response.ResDefaultThermostatThreshold;
import com.brinono.smart.app.core.network.response.ResGeoFencing;
import com.brinono.smart.app.core.network.response.ResGetDeviceByMacAddresses;
import com.brinono.smart.app.core.network.response.ResListSelectedDevices;
import com.brinono.smart.app.core.network.response.ResLocalWifi;
import com.brinono.smart.app.core.network.response.ResMultiRegDev;
import com.brinono.smart.app.core.network.response.ResProID;
import com.brinono.smart.app.core.network.response.ResSignIn;
import com.brinono.app.cielohome.network.response.ResUserInfo;
import com.brinono.smart.app.core.network.response.ResUserNotification;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import android.content.Context;
import com.brinono.smart.app.core.network.request.HandHandOff;
import com.brinono.smart.app.core.network.request.ReqBleActions;
import com.brinono.smart.app.core.network.request.ReqComfyV2;
import com.brinono.smart.app.core.network.request.ReqCustomerAdd;
import com.brinono.smart.app.core.network.request.ReqDevTimer;
import com.brinono.smart.app.core.network.request.ReqMaxScheduleComfySimple;
import com.brinono.smart.app.core.network.request.ReqMaxSchedulePreset;
import com.brinono.smart.app.core.network.request.ReqMaxScheduleWithAcSettings;
import com.brinono.smart.app.core.network.request.ReqMoveDevToZone;
import com.brinono.smart.app.core.network.request.ReqReSelectedShareDevice;
import com.brinono.smart.app.core.network.request.ReqRefreshToken;
import com.brinono.smart.app.core.network.request.ReqRemoveDevFrmGrp;
import com.brinono.smart.app.core.network.request.ReqRevokeAccessModel;
import com.brinono.smart.app.core.network.request.RequestPromotionType;
import com.brinono.smart.app.core.network.response.ComfyMyRules;
import com.brinono.smart.app.core.network.response.ResDevTimer;
import com.brinono.smart.app.core.network.response.ResPromotionModel;
import com.brinono.smart.app.core.network.response.ResRefreshToken;
import com.brinono.smart.app.core.network.response.ResSchedule;
import com.google.gson.Gson;

// Makes authenticated network calls and routes their results to callbacks.
public final class ApiRequestHandler {

  /**
   * Supplies the access token. Each method reads it only after isTokenExpired() passes and sends
   * it as the first argument of the endpoint call.
   */
  private SharedAppPreferences preferencesHelper;

  /**
   * Endpoint interface that every request in this class builds its Call from.
   */
  private APIInterface retrofit;

  //region    ====================== Get Link request part ======================

  public void getLink(String macAddress, final int type) {
    // Checked before the token is read. When it has expired, the request is not sent: sendTokenReq
    // gets this call's arguments and the ApiRequestType tag naming this call, and the method
    // returns so nothing goes out with the old token. Every other authenticated method here
    // follows the same pattern.
    if (isTokenExpired()) {
      sendTokenReq(macAddress, type, ApiRequestType.GET_LINK);
      return;
    }

    Call<MyLinkResponse<List<MyLink>>> call =
        retrofit.getLinks(this.preferencesHelper.getAccessToken(), macAddress);
    // enqueue runs the call asynchronously, so this method returns before either callback fires.
    // Results reach callers only through these callbacks.
    call.enqueue(new Callback<MyLinkResponse<List<MyLink>>>() {
      @Override public void onFailure(Call<MyLinkResponse<List<MyLink>>> call, Throwable throwable) {
        ApiRequestHandler.handleFailure(ApiRequestHandler.this, throwable, type, false);
      }

      @Override public void onResponse(Call<MyLinkResponse<List<MyLink>>> call, Response<MyLinkResponse<List<MyLink>>> response) {
        if (response.isSuccessful()) {
          // body() is not checked, so a 2xx with no content reaches onSuccessRetrofit as null.
          // loadCumulativeRecord, the local registration calls, localWifiCall, location and logOut
          // do the same.
          ApiRequestHandler.getResponse(ApiRequestHandler.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
        } else {
          // A 403 goes straight to onRedirect without reading the error body. Any other failing
          // status is parsed by handleErrorBodyChecked with the last argument false.
          if (response.raw().code() == 403) {
            ApiRequestHandler.getResponse(ApiRequestHandler.this).onRedirect();
          } else {
            ApiRequestHandler.handleErrorBodyChecked(ApiRequestHandler.this, response.errorBody(), type, false);
          }
        }
      }
    });
  }
  //endregion

  //region    ====================== Get Location(geofencing) request part ======================

  public void getLocationGeoFencing(final int type, final ReqGeoFencingLocation data) {
    if (isTokenExpired()) {
      sendTokenReq(data, type, ApiRequestType.GET_GEO_FENCING_LOCATION);
      return;
    }
    new Gson().toJson(data);

    Call<ResGeoFencing> call =
        retrofit.getGeofencing(this.preferencesHelper.getAccessToken(), data);
    call.enqueue(new Callback<ResGeoFencing>() {
      @Override public void onFailure(Call<ResGeoFencing> call, Throwable throwable) {
        ApiRequestHandler.handleFailure(ApiRequestHandler.this, throwable, type, false);
      }
      @Override public void onResponse(Call<ResGeoFencing> call, Response<ResGeoFencing> response)
      {
        if (response.isSuccessful()) {
          if(response.body() != null) {
            ApiRequestHandler.getResponse(ApiRequestHandler.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
          } else {
            // Retrofit returns null from errorBody() for 2xx responses, so an empty successful
            // body reaches handleErrorBodyChecked with null here. The other calls that check
            // body() behave the same way.
            ApiRequestHandler.handleErrorBodyChecked(ApiRequestHandler.this, response.errorBody(), type, false);
          }
        } else {
          if(response.raw().code() == 403) {
            ApiRequestHandler.getResponse(ApiRequestHandler.this).onRedirect();
          } else {
            ApiRequestHandler.handleErrorBodyChecked(ApiRequestHandler.this, response.errorBody(), type, false);
          }
        }
      }
    });
  }
  //endregion

  //region    ====================== Get All Zones request part ======================
  public void getMultiZones(final int type){
    // The zone list takes no request data, so null is what sendTokenReq receives.
    if (isTokenExpired()) {
      sendTokenReq(null, type, ApiRequestType.GET_MULTI_ZONES);
      return;
    }
    Call<ReqMultiZone> call = retrofit.getMultiZones(this.preferencesHelper.getAccessToken());

    call.enqueue(new Callback<ReqMultiZone>() {
      @Override
      public void onFailure(Call<ReqMultiZone> call, Throwable t) {
        ApiRequestHandler.handleFailure(ApiRequestHandler.this, t, type, false);
      }

      @Override
      public void onResponse(Call<ReqMultiZone> call, Response<ReqMultiZone> response) {
        if (response.isSuccessful()) {
          if(response.body() != null) {
            ApiRequestHandler.getResponse(ApiRequestHandler.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
          } else {
            ApiRequestHandler.handleErrorBodyChecked(ApiRequestHandler.this, response.errorBody(), type, false);
          }
        }
        else {
          if(response.raw().code() == 403) {
            ApiRequestHandler.getResponse(ApiRequestHandler.this).onRedirect();
          } else {
            ApiRequestHandler.handleErrorBodyChecked(ApiRequestHandler.this, response.errorBody(), type, false);
          }
        }
      }
    });
  }
  //endregion

  //region    ====================== Get Proid request part ======================
  public void getProIdDetails(final ReqProInfo data, final int type) {
    if (isTokenExpired()) {
      sendTokenReq(null, type, ApiRequestType.DEVICE_PRO_ID);
      return;
    }
    // The pro id and MAC address are sent as separate arguments taken from data, not as a request
    // body.
    retrofit.getProID(this.preferencesHelper.getAccessToken(), data.getProId(),
        data.getMacAddress()).enqueue(new Callback<ResProID>() {
      @Override public void onFailure(Call<ResProID> call, Throwable throwable) {
        ApiRequestHandler.handleFailure(ApiRequestHandler.this, throwable, type, false);
      }

      @Override public void onResponse(Call<ResProID> call, Response<ResProID> response) {
        if (response.isSuccessful()) {
          if(response.body() != null) {
            ApiRequestHandler.getResponse(ApiRequestHandler.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
          } else {
            ApiRequestHandler.handleErrorBodyChecked(ApiRequestHandler.this, response.errorBody(), type, false);
          }
        } else {
          if(response.raw().code() == 403) {
            ApiRequestHandler.getResponse(ApiRequestHandler.this).onRedirect();
          } else {
            ApiRequestHandler.handleErrorBodyChecked(ApiRequestHandler.this, response.errorBody(), type, false);
          }
        }
      }
    });
  }
  //endregion

  /**
   * Get sharable device list.
   */
  public void getShareableDevices(final ReqSharedDevices data, final int type) {
    if (isTokenExpired()) {
      sendTokenReq(data, type, ApiRequestType.LIST_SHARE_DEVICES);
      return;
    }
    // Only the user id from data is sent, while sendTokenReq receives the whole ReqSharedDevices.
    Call<ResListSelectedDevices> api =
        retrofit.getShareableDevices(this.preferencesHelper.getAccessToken(), data.getUser_id());
    api.enqueue(new Callback<ResListSelectedDevices>() {
      @Override public void onFailure(Call<ResListSelectedDevices> call, Throwable throwable) {
        ApiRequestHandler.handleFailure(ApiRequestHandler.this, throwable, type, false);
      }

      @Override public void onResponse(Call<ResListSelectedDevices> call,
          Response<ResListSelectedDevices> response) {
        if (response.isSuccessful()) {
          if(response.body() != null) {
            ApiRequestHandler.getResponse(ApiRequestHandler.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
          } else {
            ApiRequestHandler.handleErrorBodyChecked(ApiRequestHandler.this, response.errorBody(), type, false);
          }
        } else {
          if(response.raw().code() == 403) {
            ApiRequestHandler.getResponse(ApiRequestHandler.this).onRedirect();
          } else {
            ApiRequestHandler.handleErrorBodyChecked(ApiRequestHandler.this, response.errorBody(), type, false);
          }
        }
      }
    });
  }

  //region    ====================== Get Threshold request part ======================
  public void getThreshold(final int type) {
    if (isTokenExpired()) {
      sendTokenReq(null, type, ApiRequestType.GET_THERMOSTAT_THRESHOLD);
      return;
    }
    Call<ResDefaultThermostatThreshold> thermostatThreshold =
        retrofit.getThresholdsThermostatEco(this.preferencesHelper.getAccessToken());
    thermostatThreshold.enqueue(new Callback<ResDefaultThermostatThreshold>() {
      @Override public void onFailure(Call<ResDefaultThermostatThreshold> call, Throwable throwable) {
        ApiRequestHandler.handleFailure(ApiRequestHandler.this, throwable, type, false);
      }

      @Override public void onResponse(Call<ResDefaultThermostatThreshold> call,
          Response<ResDefaultThermostatThreshold> response) {
        if (response.isSuccessful()) {
          if(response.body() != null) {
            ApiRequestHandler.getResponse(ApiRequestHandler.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
          } else {
            ApiRequestHandler.handleErrorBodyChecked(ApiRequestHandler.this, response.errorBody(), type, false);
          }
        } else {
          if(response.raw().code() == 403) {
            ApiRequestHandler.getResponse(ApiRequestHandler.this).onRedirect();
          } else {
            ApiRequestHandler.handleErrorBodyChecked(ApiRequestHandler.this, response.errorBody(), type, false);
          }
        }
      }
    });
  }
  //endregion

  //region    ====================== Get user profile request part ======================
  public void getUrlForImage(final ReqPostProfileName profileName, final int type) {
    if (isTokenExpired()) {
      sendTokenReq(profileName, type, ApiRequestType.USER_BASIC_INFO);
      return;
    }
    retrofit.getUserProfile(this.preferencesHelper.getAccessToken(), profileName)
        .enqueue(new Callback<ResUserInfo>() {
          @Override public void onFailure(Call<ResUserInfo> call, Throwable throwable) {
            ApiRequestHandler.handleFailure(ApiRequestHandler.this, throwable, type, false);
          }

          @Override public void onResponse(Call<ResUserInfo> call, Response<ResUserInfo> response) {
            if (response.isSuccessful()) {
              ApiRequestHandler.getResponse(ApiRequestHandler.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
            } else {
              // As in loadCumulativeRecord, a 403 goes through handleErrorBody rather than
              // onRedirect.
              if(response.raw().code() == 403){
                ApiRequestHandler.handleErrorBody(ApiRequestHandler.this, response.errorBody(), type);
              } else {
                ApiRequestHandler.handleErrorBodyChecked(ApiRequestHandler.this, response.errorBody(), type, false);
              }
            }
          }
        });
  }
  //endregion

  //region    ====================== Get UserNotification request part ======================
  public void getUserNotification(final String macAddress, final int type) {
    if (isTokenExpired()) {
      // The MAC address is handed to sendTokenReq as a plain string, not wrapped in a request
      // object.
      sendTokenReq(macAddress, type, ApiRequestType.GET_USER_NOTIFICATION);
      return;
    }

    retrofit.getUserNotification(this.preferencesHelper.getAccessToken(), macAddress)
        .enqueue(new Callback<ResUserNotification>() {
          @Override public void onResponse(Call<ResUserNotification> call, Response<ResUserNotification> response) {
            if (response.isSuccessful()) {
              if(response.body()!=null) {
                ApiRequestHandler.getResponse(ApiRequestHandler.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
              } else {
                  ApiRequestHandler.handleErrorBodyChecked(ApiRequestHandler.this, response.errorBody(), type, false);
                }
              } else {
                if (response.raw().code() == 403) {
                  ApiRequestHandler.getResponse(ApiRequestHandler.this).onRedirect();
                } else {
                  ApiRequestHandler.handleErrorBodyChecked(ApiRequestHandler.this, response.errorBody(), type, false);
                }
            }
          }

          @Override public void onFailure(Call<ResUserNotification> call, Throwable throwable) {
            ApiRequestHandler.handleFailure(ApiRequestHandler.this, throwable, type, false);
          }
        });
  }
  //endregion

  /**
   * Link device to cloud.
   */
  public void linkDeviceWithCloud(final ReqLinkDevToCloud data, final int type) {
    if (isTokenExpired()) {
      sendTokenReq(null, type, ApiRequestType.REQ_LINK_DEVICE_TO_CUSTOMER);
      return;
    }
    retrofit.linkDevToCloud(this.preferencesHelper.getAccessToken(), data)
        .enqueue(new Callback<ResGetDeviceByMacAddresses>() {
          @Override
          public void onFailure(Call<ResGetDeviceByMacAddresses> call, Throwable t) {
            ApiRequestHandler.handleFailure(ApiRequestHandler.this, t, type, false);
          }

          @Override public void onResponse(Call<ResGetDeviceByMacAddresses> call,
              Response<ResGetDeviceByMacAddresses> response) {
            if (response.isSuccessful()) {
              if(response.body() != null) {
                ApiRequestHandler.getResponse(ApiRequestHandler.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
              } else {
                ApiRequestHandler.handleErrorBodyChecked(ApiRequestHandler.this, response.errorBody(), type, false);
              }
            } else {
              if (response.raw().code() == 403) {
                ApiRequestHandler.getResponse(ApiRequestHandler.this).onRedirect();
              } else {
                ApiRequestHandler.handleErrorBodyChecked(ApiRequestHandler.this, response.errorBody(), type, false);
              }
            }
          }
        });
  }

  /**
   * Get cumulative params.
   */
  public void loadCumulativeRecord(final ReqCumulativeHistory data, final int type) {
    if (isTokenExpired()) {
      sendTokenReq(data, type, ApiRequestType.REQ_CUMULATIVE_HISTORY);
      return;
    }

    Call<ResCumulativeHistory> call = retrofit.reqCumulativeHistory(
        this.preferencesHelper.getAccessToken(), data);
    // Retrofit's call.request() builds the HTTP request without sending it, so the URL can be
    // logged before enqueue. The JSON logged here comes from a separate JsonConverter, not from
    // the request body itself.
    AppUtils.logMsg("TAG_BLE_FAILED",
        new Gson().toJson(data)+" "+call.request().url().toString());
    call.enqueue(new Callback<ResCumulativeHistory>() {
      @Override public void onFailure(Call<ResCumulativeHistory> call, Throwable throwable) {
        ApiRequestHandler.handleFailure(ApiRequestHandler.this, throwable, type, false);
      }

      @Override public void onResponse(Call<ResCumulativeHistory> call,
          Response<ResCumulativeHistory> response) {
        if (response.isSuccessful()) {
          ApiRequestHandler.getResponse(ApiRequestHandler.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
        } else {
          // A 403 here is parsed by handleErrorBody instead of triggering onRedirect as most calls
          // do. getUrlForImage splits the same way, so changing one path does not change the
          // other.
          if(response.raw().code() == 403){
            ApiRequestHandler.handleErrorBody(ApiRequestHandler.this, response.errorBody(), type);
          } else {
              // 409: the record conflicts with one already stored
              if(response.raw().code() == 409){
                // A 409 is not treated as an error. It is reported through willUserUpdatedRecord
                // with true, an empty message and the status code, and handleErrorBodyChecked
                // never sees it.
                ApiRequestHandler.getResponse(ApiRequestHandler.this).willUserUpdatedRecord(NetworkReqType.DEFAULT, type, true, "",
                    response.raw().code());
              } else {
                ApiRequestHandler.handleErrorBodyChecked(ApiRequestHandler.this, response.errorBody(), type, false);
              }
            }
          }
        }
      });
  }

  //region    ====================== Load devices by macAddress request part ======================

  public void loadDevicesByMacAddresses(final int type, final ReqMacAddresses macAddresses) {
    if (isTokenExpired()) {
      // The whole ReqMacAddresses is handed to sendTokenReq, so the same object is available when
      // the result is later matched to it.
      sendTokenReq(macAddresses, type, ApiRequestType.REQ_DEVICES_BY_MAC_ADDRESSES);
      return;
    }

    retrofit.getDeviceByMacAddresses(this.preferencesHelper.getAccessToken(), macAddresses)
        .enqueue(new Callback<ResGetDeviceByMacAddresses>() {
          @Override public void onResponse(Call<ResGetDeviceByMacAddresses> call,
              Response<ResGetDeviceByMacAddresses> response) {
            if (response.isSuccessful()) {
              if(response.body() != null) {
                // Passes the original ReqMacAddresses as the first argument and only getData()
                // from the body. The listener sees both the addresses that were asked for and the
                // devices returned for them.
                ApiRequestHandler.getResponse(ApiRequestHandler.this).onSuccessRetrofit(macAddresses, NetworkReqType.DEFAULT, type,
                    response.body().getData());
              } else {
                  ApiRequestHandler.handleErrorBodyChecked(ApiRequestHandler.this, response.errorBody(), type, false);
                }
              } else {
                if (response.raw().code() == 403) {
                  ApiRequestHandler.getResponse(ApiRequestHandler.this).onRedirect();
                } else {
                  ApiRequestHandler.handleErrorBodyChecked(ApiRequestHandler.this, response.errorBody(), type, false);
                }
            }
          }

          @Override public void onFailure(Call<ResGetDeviceByMacAddresses> call, Throwable t) {
            ApiRequestHandler.handleFailure(ApiRequestHandler.this, t, type, false);
          }
        });
  }
  //endregion

  //region    ====================== Load specific appliance request part ======================
  public void loadSpecificApplianceInfo(final ReqNetworkCommon data, final int type) {
    if (isTokenExpired()) {
          // data is kept whole for sendTokenReq because both its appliance list and its MAC
          // address are needed to build and report the call.
          sendTokenReq(data, type, ApiRequestType.APPLIANCE_CHANGED_OF_SPECIFIC_DEVICE);
          return;
    }
    // Joins each element's toString() with commas inside brackets. For the elements 12 and 15 this
    // gives "[12,15]", and an empty list gives "[]". The endpoint receives this as one string
    // argument, not as a serialized list.
    String appliances = "["+TextUtils.join(",",data.getApplianceList())+"]";
    retrofit.fetchCodeAndRulesCall(this.preferencesHelper.getAccessToken(), 0, appliances)
        .enqueue(new Callback<ResApplianceDetail>() {
          @Override public void onResponse(Call<ResApplianceDetail> call,
              Response<ResApplianceDetail> response) {
            if (response.isSuccessful()) {
              // Unlike the other calls, this reports the MAC address and
              // APPLIANCE_CHANGED_OF_SPECIFIC_DEVICE instead of null and DEFAULT. It also passes
              // only getData(), not the whole body, so listeners must branch on the request type
              // to read the payload.
              ApiRequestHandler.getResponse(ApiRequestHandler.this).onSuccessRetrofit(data.getMacAddress(),
                  NetworkReqType.APPLIANCE_CHANGED_OF_SPECIFIC_DEVICE, type, response.body().getData());
            } else {
              if (response.raw().code() == 403) {
                ApiRequestHandler.getResponse(ApiRequestHandler.this).onRedirect();
              } else {
                ApiRequestHandler.handleErrorBodyChecked(ApiRequestHandler.this, response.errorBody(), type, false);
              }
            }
          }

          @Override public void onFailure(Call<ResApplianceDetail> call, Throwable t) {
            ApiRequestHandler.handleFailure(ApiRequestHandler.this, t, type, false);
          }
        });
  }
  //endregion

  //region    ====================== Send LocalDevices request part ======================
  public void localDeviceCall(ReqLocalDevices data, final int type) {
    if (isTokenExpired()) {
      sendTokenReq(data, type, ApiRequestType.LOCAL_DEVICE_CALL_WITH_LIST);
      return;
    }
    // The token is read once into a local and sent with this request only.
    String token = this.preferencesHelper.getAccessToken();
    Call<ResMultiRegDev> resMultiRegDevCall = retrofit.addNewDevice(token, data);
    resMultiRegDevCall.enqueue(new Callback<ResMultiRegDev>() {
      @Override public void onFailure(Call<ResMultiRegDev> call, Throwable t) {
        // The local device, thermostat, Wi-Fi and location calls pass true as the last
        // handleFailure argument. Every other call in this class passes false.
        ApiRequestHandler.handleFailure(ApiRequestHandler.this, t, type, true);
      }

      @Override
      public void onResponse(Call<ResMultiRegDev> call, Response<ResMultiRegDev> response) {
        if (response.isSuccessful()) {
          ApiRequestHandler.getResponse(ApiRequestHandler.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
        } else {
          if (response.raw().code() == 403) {
            ApiRequestHandler.getResponse(ApiRequestHandler.this).onRedirect();
          } else {
            ApiRequestHandler.handleErrorBodyChecked(ApiRequestHandler.this, response.errorBody(), type, false);
          }
        }
      }
    });
  }

  /**
   * Uses the same addNewDevice method and ResMultiRegDev response as localDeviceCall, with a
   * thermostat request type. An expired token is tagged API_THERMOSTAT_BULK_REGISTRATION rather
   * than LOCAL_DEVICE_CALL_WITH_LIST.
   */
  public void localThermostatDeviceCall(ReqLocalThermostatDevices data, final int type) {
    if (isTokenExpired()) {
      sendTokenReq(data, type, ApiRequestType.API_THERMOSTAT_BULK_REGISTRATION);
      return;
    }
    String token = this.preferencesHelper.getAccessToken();
    Call<ResMultiRegDev> resMultiRegDevCall = retrofit.addNewDevice(token, data);
    new Gson().toJson(data);
    resMultiRegDevCall.enqueue(new Callback<ResMultiRegDev>() {
      @Override public void onFailure(Call<ResMultiRegDev> call, Throwable t) {
        ApiRequestHandler.handleFailure(ApiRequestHandler.this, t, type, true);
      }

      @Override
      public void onResponse(Call<ResMultiRegDev> call, Response<ResMultiRegDev> response) {
        if (response.isSuccessful()) {
          ApiRequestHandler.getResponse(ApiRequestHandler.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
        } else {
          if (response.raw().code() == 403) {
            ApiRequestHandler.getResponse(ApiRequestHandler.this).onRedirect();
          } else {
            ApiRequestHandler.handleErrorBodyChecked(ApiRequestHandler.this, response.errorBody(), type, false);
          }
        }
      }
    });
  }
  //endregion

  //region    ====================== send local wifi request part ======================
  public void localWifiCall(ReqLocalWifi data, final int type) {
    if (isTokenExpired()) {
      sendTokenReq(data, type, ApiRequestType.LOCAL_WIFI_CALL);
      return;
    }
    String token = this.preferencesHelper.getAccessToken();
    Call<ResLocalWifi> reqLocalWifiCall = retrofit.regLocalWifi(token, data);
    new Gson().toJson(data);
    reqLocalWifiCall.enqueue(new Callback<ResLocalWifi>() {
      @Override public void onFailure(Call<ResLocalWifi> call, Throwable throwable) {
        ApiRequestHandler.handleFailure(ApiRequestHandler.this, throwable, type, true);
      }

      @Override
      public void onResponse(Call<ResLocalWifi> call, Response<ResLocalWifi> response) {
        if (response.isSuccessful()) {
          ApiRequestHandler.getResponse(ApiRequestHandler.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
        } else {
          if (response.raw().code() == 403) {
            ApiRequestHandler.getResponse(ApiRequestHandler.this).onRedirect();
          } else {
            ApiRequestHandler.handleErrorBodyChecked(ApiRequestHandler.this, response.errorBody(), type, false);
          }
        }
      }
    });
  }
  //endregion

  //region    ====================== Send Location request part ======================
  public void location(final ReqLocation data, final int type) {
    if (isTokenExpired()) {
      sendTokenReq(data, type, ApiRequestType.LOCATION_SENDING_CALL);
      return;
    }
    String token = this.preferencesHelper.getAccessToken();
    // The response is a bare ResBase. Success is passed on whole and carries no extra payload
    // beyond what ResBase holds.
    retrofit.locationRequest(token, data).enqueue(new Callback<ResBase>() {
      @Override public void onFailure(Call<ResBase> call, Throwable throwable) {
        ApiRequestHandler.handleFailure(ApiRequestHandler.this, throwable, type, true);
      }

      @Override public void onResponse(Call<ResBase> call, Response<ResBase> response) {

        if (response.isSuccessful()) {
          ApiRequestHandler.getResponse(ApiRequestHandler.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
        } else {
          if (response.raw().code() == 403) {
            ApiRequestHandler.getResponse(ApiRequestHandler.this).onRedirect();
          } else {
            ApiRequestHandler.handleErrorBodyChecked(ApiRequestHandler.this, response.errorBody(), type, false);
          }
        }
      }
    });
  }
  //endregion

  //region    ====================== LogOut Api Call======================
  public void logOut(final ReqLogout data, final int type) {
    // Logout also needs a valid token. When it has expired, the ReqLogout is handed to
    // sendTokenReq and no logout request is sent from here.
    if (isTokenExpired()) {
      sendTokenReq(data, type, ApiRequestType.LOGOUT);
      return;
    }

    // A 403 on logout calls onRedirect like the other calls. A failure of any kind leaves the
    // stored token untouched by this class.
    retrofit.logOut(this.preferencesHelper.getAccessToken(), data).enqueue(new Callback<ResBase>() {
      @Override public void onFailure(Call<ResBase> call, Throwable throwable) {
        ApiRequestHandler.handleFailure(ApiRequestHandler.this, throwable, type, false);
      }

      @Override public void onResponse(Call<ResBase> call, Response<ResBase> response) {
        if (response.isSuccessful()) {
          ApiRequestHandler.getResponse(ApiRequestHandler.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
        } else {
          if (response.raw().code() == 403) {
            ApiRequestHandler.getResponse(ApiRequestHandler.this).onRedirect();
          } else {
            ApiRequestHandler.handleErrorBodyChecked(ApiRequestHandler.this, response.errorBody(), type, false);
          }
        }
      }
    });
  }
  //endregion

  // --------------------------------------------- for UI status
  public void loginStatusAfterLoggedIn(final ReqSignIn data,
                                       final LoginStatusListener iLoginStatusAfterLoggedIn) {
    // The app info is set on the user before the call is created and enqueued, so the sign-in body
    // carries the time zone, device name, push token, version and app type.
    data.getUser().setBasicAppInfo(getTimeZone(), getDeviceNameType(),
        fetchPushToken(),
        getApplicationVersion(), getApplicationType());

    // Sign-in sends no access token, so unlike every other method here there is no
    // isTokenExpired() check or sendTokenReq branch.
    Call<ResSignIn> userCall = retrofit.signInUser(data);

    new Gson().toJson(data);
    userCall.enqueue(new Callback<ResSignIn>() {
      // Transport and conversion errors arrive here and are reported as a network problem,
      // separate from a refusal by the server.
      @Override public void onFailure(Call<ResSignIn> call, Throwable throwable) {
        iLoginStatusAfterLoggedIn.onLoginNetworkProblem(throwable);
      }

      // Only the status is checked and the ResSignIn body is never read. Every non-2xx status, 403
      // included, ends in onLoginFailed.
      @Override public void onResponse(Call<ResSignIn> call, Response<ResSignIn> response) {
        if (response.isSuccessful()) {
          iLoginStatusAfterLoggedIn.onLoginSuccess();
        } else {
          iLoginStatusAfterLoggedIn.onLoginFailed();
        }
      }
    });
  }

    /**
     * May be null. refreshToken checks it before mirroring the refresh token into widget storage,
     * and passes it to LanguageUtils.
     */
    private Context _context;




    // CALLS
    public void moveDeviceToZone(final ReqMoveDevToZone reqMoveDevToZone, final int id) {
        // When the token has expired, nothing is sent. The payload, id and an ApiRequestType tag
        // go to sendTokenReq, and the method returns without enqueueing. Every call below except
        // the two refresh calls follows this order.
        if (isTokenExpired()) {
            sendTokenReq(reqMoveDevToZone, id, ApiRequestType.MOVE_DEVICE_TO_ZONE);
            return;
        }

       Gson converter = new Gson();

       converter.toJson(reqMoveDevToZone);

        // The access token is read only after the expiry check, so the header carries whatever
        // token is stored at this moment.
        Call<ResBase> call = retrofit.moveDevToZone(preferencesHelper.getAccessToken(), reqMoveDevToZone);
        // enqueue is asynchronous. On Android, Retrofit delivers onResponse and onFailure on the
        // main thread by default, so listener code runs there.
        call.enqueue(new Callback<ResBase>() {
            @Override
            public void onResponse(Call<ResBase> call, Response<ResBase> response) {

                // isSuccessful covers status 200 to 299. Anything else, including 403, reaches the
                // else branch with a null body.
                if (response.isSuccessful()) {
                    ApiRequestHandler.getResponse(ApiRequestHandler.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, id, response.body());
                } else {
                    // 403 goes straight to onRedirect and the error body is not parsed.
                    if (response.raw().code() == 403) {
                        ApiRequestHandler.getResponse(ApiRequestHandler.this).onRedirect();
                    } else {
                        // The last argument is false for ordinary calls. Only the two
                        // token-refresh calls pass true.
                        ApiRequestHandler.handleErrorBodyChecked(ApiRequestHandler.this, response.errorBody(), id, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResBase> call, Throwable t) {
                // Reached only when no HTTP response arrived, such as a network error or a
                // cancelled call. Status codes never land here.
                ApiRequestHandler.handleFailure(ApiRequestHandler.this, t, id, false);
            }
        });
    }


    /**
     * 412 gets its own branch here, separate from generic error handling.
     */
    public void postComfyToCloud(final ReqComfyV2 comfyRequest, final int id) {
        if (isTokenExpired()) {
            sendTokenReq(comfyRequest, id, ApiRequestType.REQ_COMFY_V2);
            return;
        }
        Call<ComfyMyRules> call = retrofit.postComfyToCloud(preferencesHelper.getAccessToken(), comfyRequest);

        Gson converter = new Gson();
        converter.toJson(comfyRequest);

        call.enqueue(new Callback<ComfyMyRules>() {
            @Override
            public void onResponse(Call<ComfyMyRules> call, Response<ComfyMyRules> response) {

                if (response.isSuccessful()) {


                    // A 2xx reply with no body is routed to the error handler. Retrofit's
                    // errorBody is null for successful responses, so the handler receives null in
                    // this branch.
                    if (response.body() != null) {
                        // Forwards only the data part of the body, not the whole response object.
                        ApiRequestHandler.getResponse(ApiRequestHandler.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, id, response.body().getData());
                    } else {
                        ApiRequestHandler.handleErrorBodyChecked(ApiRequestHandler.this, response.errorBody(), id, false);
                    }
                } else {
                    if (response.raw().code() == 403) {
                        ApiRequestHandler.getResponse(ApiRequestHandler.this).onRedirect();
                    } else if (response.raw().code() == 412) {
                        // 412 is reported through willUserUpdatedRecord with an empty message,
                        // true, and the code itself. The error body is not read.
                        ApiRequestHandler.getResponse(ApiRequestHandler.this).willUserUpdatedRecord(NetworkReqType.DEFAULT, id, true, "", 412);
                    } else {
                        ApiRequestHandler.handleErrorBodyChecked(ApiRequestHandler.this, response.errorBody(), id, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ComfyMyRules> call, Throwable t) {
                ApiRequestHandler.handleFailure(ApiRequestHandler.this, t, id, false);
            }
        });
    }


    public void postLink(MyLink link, final int id) {
        if (isTokenExpired()) {
            sendTokenReq(link, id, ApiRequestType.POST_LINK);
            return;
        }

        Call<MyLinkResponse<List<MyLink>>> call = retrofit.postLink(preferencesHelper.getAccessToken(), link);
        call.enqueue(new Callback<MyLinkResponse<List<MyLink>>>() {
            @Override
            public void onResponse(Call<MyLinkResponse<List<MyLink>>> call, Response<MyLinkResponse<List<MyLink>>> response) {

                if (response.isSuccessful()) {
                    // Unlike the comfy calls, the whole MyLinkResponse body is forwarded.
                    ApiRequestHandler.getResponse(ApiRequestHandler.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, id, response.body());
                } else {
                    if (response.raw().code() == 403) {
                        ApiRequestHandler.getResponse(ApiRequestHandler.this).onRedirect();
                    } else {
                        ApiRequestHandler.handleErrorBodyChecked(ApiRequestHandler.this, response.errorBody(), id, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<MyLinkResponse<List<MyLink>>> call, Throwable t) {
                ApiRequestHandler.handleFailure(ApiRequestHandler.this, t, id, false);
            }
        });
    }


    /**
     * This and the next two methods send different request types to the same postSchedule
     * endpoint. Only the ApiRequestType tag given to sendTokenReq tells them apart when the token
     * has expired.
     */
    public void postMaxAcSettingsSchedule(ReqMaxScheduleWithAcSettings reqMaxSchedule, final int id) {
        if (isTokenExpired()) {
            sendTokenReq(reqMaxSchedule, id, ApiRequestType.REQ_POST_SCHEDULE_WITH_AC_SETTINGS);
            return;
        }

        Call<ResSchedule> call = retrofit.postSchedule(preferencesHelper.getAccessToken(), reqMaxSchedule);
        call.request().url().toString();
        call.enqueue(new Callback<ResSchedule>() {
            @Override
            public void onResponse(Call<ResSchedule> call, Response<ResSchedule> response) {
                if (response.isSuccessful()) {
                    // Forwards body().getData(). There is no null check on the body in the
                    // schedule and timer calls.
                    ApiRequestHandler.getResponse(ApiRequestHandler.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, id, response.body().getData());
                } else {
                    if (response.raw().code() == 403) {
                        // For schedules and timers, 403 goes to handleErrorBody rather than
                        // onRedirect, so the listener sees it as an error, not a redirect.
                        ApiRequestHandler.handleErrorBody(ApiRequestHandler.this, response.errorBody(), id);
                    } else {
                        ApiRequestHandler.handleErrorBodyChecked(ApiRequestHandler.this, response.errorBody(), id, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResSchedule> call, Throwable t) {
                ApiRequestHandler.handleFailure(ApiRequestHandler.this, t, id, false);
            }
        });
    }

    public void postMaxComfySchedule(ReqMaxScheduleComfySimple reqMaxSchedule, final int id) {
        if (isTokenExpired()) {
            sendTokenReq(reqMaxSchedule, id, ApiRequestType.REQ_POST_MAX_COMFY_SCHEDULE);
            return;
        }

        Call<ResSchedule> call = retrofit.postSchedule(preferencesHelper.getAccessToken(), reqMaxSchedule);
        call.request().url().toString();
        call.enqueue(new Callback<ResSchedule>() {
            @Override
            public void onResponse(Call<ResSchedule> call, Response<ResSchedule> response) {
                if (response.isSuccessful()) {
                    ApiRequestHandler.getResponse(ApiRequestHandler.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, id, response.body().getData());
                } else {
                    if (response.raw().code() == 403) {
                        ApiRequestHandler.handleErrorBody(ApiRequestHandler.this, response.errorBody(), id);
                    } else {
                        ApiRequestHandler.handleErrorBodyChecked(ApiRequestHandler.this, response.errorBody(), id, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResSchedule> call, Throwable t) {
                ApiRequestHandler.handleFailure(ApiRequestHandler.this, t, id, false);
            }
        });
    }

    public void postMaxPresetSchedule(ReqMaxSchedulePreset reqMaxSchedulePreset, final int id) {
        if (isTokenExpired()) {
            sendTokenReq(reqMaxSchedulePreset, id, ApiRequestType.REQ_POST_MAX_PRESET_SCHEDULE);
            return;
        }

        Call<ResSchedule> call = retrofit.postSchedule(preferencesHelper.getAccessToken(), reqMaxSchedulePreset);
        call.request().url().toString();
        call.enqueue(new Callback<ResSchedule>() {
            @Override
            public void onResponse(Call<ResSchedule> call, Response<ResSchedule> response) {
                if (response.isSuccessful()) {
                    ApiRequestHandler.getResponse(ApiRequestHandler.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, id, response.body().getData());
                } else {
                    if (response.raw().code() == 403) {
                        ApiRequestHandler.handleErrorBody(ApiRequestHandler.this, response.errorBody(), id);
                    } else {
                        ApiRequestHandler.handleErrorBodyChecked(ApiRequestHandler.this, response.errorBody(), id, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResSchedule> call, Throwable t) {
                ApiRequestHandler.handleFailure(ApiRequestHandler.this, t, id, false);
            }
        });
    }

    /**
     * Follows the schedule pattern: 403 goes to handleErrorBody. Unlike the schedule calls, the
     * whole ResDevTimer body is forwarded.
     */
    public void postTimerCall(ReqDevTimer reqDevTimer, final int id) {
        if (isTokenExpired()) {
            sendTokenReq(reqDevTimer, id, ApiRequestType.POST_TIMER_CALL);
            return;
        }

        Call<ResDevTimer> call = retrofit.postTimerCall(preferencesHelper.getAccessToken(), reqDevTimer);
        call.request().url().toString();
        call.enqueue(new Callback<ResDevTimer>() {
            @Override
            public void onResponse(Call<ResDevTimer> call, Response<ResDevTimer> response) {

                if (response.isSuccessful()) {
                    ApiRequestHandler.getResponse(ApiRequestHandler.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, id, response.body());
                } else {
                    if (response.raw().code() == 403) {
                        ApiRequestHandler.handleErrorBody(ApiRequestHandler.this, response.errorBody(), id);
                    } else {
                        ApiRequestHandler.handleErrorBodyChecked(ApiRequestHandler.this, response.errorBody(), id, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResDevTimer> call, Throwable t) {
                ApiRequestHandler.handleFailure(ApiRequestHandler.this, t, id, false);
            }
        });
    }


    /**
     * The id comes before the payload in this signature, unlike the other calls.
     */
    public void proceedHandOff(final int id, HandHandOff handOff) {
        if (isTokenExpired()) {
            sendTokenReq(handOff, id, ApiRequestType.REQ_HAND_OFF);
            return;
        }
        Call<ResBase> call = retrofit.proceedHandOff(preferencesHelper.getAccessToken(), handOff);
        call.enqueue(new Callback<ResBase>() {

            @Override
            public void onResponse(Call<ResBase> call, Response<ResBase> response) {


                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        // The only call that passes its request object, not null, as the first
                        // argument of onSuccessRetrofit, so the listener gets the handoff back
                        // with the reply.
                        ApiRequestHandler.getResponse(ApiRequestHandler.this).onSuccessRetrofit(handOff, NetworkReqType.DEFAULT, id, response.body());
                    } else {
                        ApiRequestHandler.handleErrorBodyChecked(ApiRequestHandler.this, response.errorBody(), id, false);
                    }
                } else {
                    if (response.raw().code() == 403) {
                        ApiRequestHandler.getResponse(ApiRequestHandler.this).onRedirect();
                    } else {
                        ApiRequestHandler.handleErrorBodyChecked(ApiRequestHandler.this, response.errorBody(), id, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResBase> call, Throwable t) {
                ApiRequestHandler.handleFailure(ApiRequestHandler.this, t, id, false);
            }
        });
    }


    /**
     * Takes no id. Token deferral, success and failure all use id 0 and, once the call is
     * enqueued, NetworkReqType.LOAD_PROMOTIONS.
     */
    public void promotionType(final RequestPromotionType type) {


        if (isTokenExpired()) {
            // The promotion request is deferred under id 0, since this method has no caller id.
            sendTokenReq(type, 0, ApiRequestType.REQ_PROMOTION_TYPE);
            return;
        }


        Call<ResPromotionModel> call = retrofit.promotionType(preferencesHelper.getAccessToken(), type);


        call.enqueue(new Callback<ResPromotionModel>() {
            @Override
            public void onResponse(Call<ResPromotionModel> call, Response<ResPromotionModel> response) {


                if (response.isSuccessful()) {

                    ApiRequestHandler.getResponse(ApiRequestHandler.this).onSuccessRetrofit(null, NetworkReqType.LOAD_PROMOTIONS, 0, response.body());

                } else {
                    if (response.raw().code() == 403) {
                        ApiRequestHandler.getResponse(ApiRequestHandler.this).onRedirect();
                    } else {
                        // Non-403 errors skip handleErrorBodyChecked. The listener gets
                        // onFailedRetrofit with an empty message, so no server error text reaches
                        // it.
                        ApiRequestHandler.getResponse(ApiRequestHandler.this).onFailedRetrofit(NetworkReqType.LOAD_PROMOTIONS, 0, "");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResPromotionModel> call, Throwable t) {
                // Transport failures are reported the same way as HTTP errors here, with
                // LOAD_PROMOTIONS, id 0 and an empty message.
                ApiRequestHandler.getResponse(ApiRequestHandler.this).onFailedRetrofit(NetworkReqType.LOAD_PROMOTIONS, 0, "");
            }
        });
    }


    /**
     * Same status handling as postComfyToCloud, including the 412 branch. Only the APIInterface
     * method and the ApiRequestType tag differ.
     */
    public void putComfyToCloud(final ReqComfyV2 comfyRequest, final int id) {
        if (isTokenExpired()) {
            sendTokenReq(comfyRequest, id, ApiRequestType.REQ_PUT_COMFY_V2);
            return;
        }
        Call<ComfyMyRules> call = retrofit.putComfyToCloud(preferencesHelper.getAccessToken(), comfyRequest);
        Gson converter = new Gson();
        converter.toJson(comfyRequest);
        call.enqueue(new Callback<ComfyMyRules>() {
            @Override
            public void onResponse(Call<ComfyMyRules> call, Response<ComfyMyRules> response) {

                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        ApiRequestHandler.getResponse(ApiRequestHandler.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, id, response.body().getData());
                    } else {
                        ApiRequestHandler.handleErrorBodyChecked(ApiRequestHandler.this, response.errorBody(), id, false);
                    }
                } else {
                    if (response.raw().code() == 403) {
                        ApiRequestHandler.getResponse(ApiRequestHandler.this).onRedirect();
                    } else if (response.raw().code() == 412) {
                        ApiRequestHandler.getResponse(ApiRequestHandler.this).willUserUpdatedRecord(NetworkReqType.DEFAULT, id, true, "", 412);
                    } else {
                        ApiRequestHandler.handleErrorBodyChecked(ApiRequestHandler.this, response.errorBody(), id, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ComfyMyRules> call, Throwable t) {
                ApiRequestHandler.handleFailure(ApiRequestHandler.this, t, id, false);
            }
        });
    }


    /**
     * A successful reply with no body goes to the error handler, as in postComfyToCloud.
     */
    public void reSelectedShareableDevices(ReqReSelectedShareDevice reSelectedShareableDevices, final int id) {
        if (isTokenExpired()) {
            sendTokenReq(reSelectedShareableDevices, id, ApiRequestType.RE_LIST_SHARE_DEVICES);
            return;
        }


        Call<ResListSelectedDevices> call = retrofit.reShareableDevices(preferencesHelper.getAccessToken(), reSelectedShareableDevices);
        call.enqueue(new Callback<ResListSelectedDevices>() {
            @Override
            public void onResponse(Call<ResListSelectedDevices> call, Response<ResListSelectedDevices> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        ApiRequestHandler.getResponse(ApiRequestHandler.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, id, response.body());
                    } else {
                        ApiRequestHandler.handleErrorBodyChecked(ApiRequestHandler.this, response.errorBody(), id, false);
                    }
                } else {
                    if (response.raw().code() == 403) {
                        ApiRequestHandler.getResponse(ApiRequestHandler.this).onRedirect();
                    } else {
                        ApiRequestHandler.handleErrorBodyChecked(ApiRequestHandler.this, response.errorBody(), id, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResListSelectedDevices> call, Throwable t) {
                ApiRequestHandler.handleFailure(ApiRequestHandler.this, t, id, false);
            }
        });

    }


    /**
     * Skips the expiry check because it is the call that gets a new token. It sends the stored
     * refresh token, not the access token.
     */
    public void refreshToken(final int id) {

        // The third build argument is 0 here and 1 in the widget variant.
        Call<ResRefreshToken> call = retrofit.tokenRefreshCall(ReqRefreshToken.ReqRefreshTokenImp.build(preferencesHelper.getRefreshToken(), LanguageUtils.getLanguage(_context), 0));

        call.enqueue(new Callback<ResRefreshToken>() {
            @Override
            public void onResponse(Call<ResRefreshToken> call, Response<ResRefreshToken> response) {

                if (response.isSuccessful()) {

                    //set expire time
                    ApiRequestHandler.getPreferencesHelper(ApiRequestHandler.this).setExpiredToken(response.body().getData().getExpiresIn());
                    // Stores expiry, then refresh token, then access token. All three come from
                    // the same response, so a listener woken afterwards sees a consistent set.
                    ApiRequestHandler.getPreferencesHelper(ApiRequestHandler.this).setRefreshToken(response.body().getData().getRefreshToken());
                    ApiRequestHandler.getPreferencesHelper(ApiRequestHandler.this).setAccessToken(response.body().getData().getAccessToken());
                    // With no context, the widget copy of the refresh token is not updated, while
                    // the app's copy already is.
                    if (ApiRequestHandler.getContext(ApiRequestHandler.this) != null) {
                        WidgetPreferences.INSTANCE.setWidgetRefreshToken(ApiRequestHandler.getContext(ApiRequestHandler.this), response.body().getData().getRefreshToken());
                    }
                    // Success is reported with an empty ResSignIn.Data, not the refresh response.
                    // The new tokens are only available from preferences.
                    ApiRequestHandler.getResponse(ApiRequestHandler.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, id, new ResSignIn.Data());
                } else {

                    if (response.raw().code() == 403) {
                        ApiRequestHandler.getResponse(ApiRequestHandler.this).onRedirect();
                    } else {
                        // true marks this as a token-refresh failure for the error handler. The
                        // same flag is used in onFailure below.
                        ApiRequestHandler.handleErrorBodyChecked(ApiRequestHandler.this, response.errorBody(), id, true);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResRefreshToken> call, Throwable t) {
                ApiRequestHandler.handleFailure(ApiRequestHandler.this, t, id, true);
            }
        });
    }

    /**
     * Uses the context passed in, not _context, for both the language and widget storage. The
     * refresh token is still read from preferencesHelper.
     */
    public void refreshTokenCallForWidget(Context context) {

        Call<ResRefreshToken> call = retrofit.tokenRefreshCall(ReqRefreshToken.ReqRefreshTokenImp.build(preferencesHelper.getRefreshToken(), LanguageUtils.getLanguage(context), 1));
        call.enqueue(new Callback<ResRefreshToken>() {
            @Override
            public void onResponse(Call<ResRefreshToken> call, Response<ResRefreshToken> response) {
                if (response.isSuccessful()) {


                    // Writes expiry and tokens only to WidgetPreferences. preferencesHelper is
                    // left unchanged, so the app's stored tokens stay as they were.
                    WidgetPreferences.INSTANCE.setWidgetExpireTime(context, response.body().getData().getExpiresIn());
                    WidgetPreferences.INSTANCE.setWidgetRefreshToken(context, response.body().getData().getRefreshToken());
                    WidgetPreferences.INSTANCE.setWidgetAccessToken(context, response.body().getData().getAccessToken());

                    // The id is fixed at 1 for success, errors and failure. Unlike refreshToken,
                    // the raw response body is forwarded.
                    ApiRequestHandler.getResponse(ApiRequestHandler.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, 1, response.body());

                } else {

                    if (response.raw().code() == 403) {
                        ApiRequestHandler.getResponse(ApiRequestHandler.this).onRedirect();
                    } else {
                        ApiRequestHandler.handleErrorBodyChecked(ApiRequestHandler.this, response.errorBody(), 1, true);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResRefreshToken> call, Throwable t) {
                ApiRequestHandler.handleFailure(ApiRequestHandler.this, t, 1, true);
            }
        });
    }

    /**
     * Standard pattern: success forwards the whole ResBase, 403 redirects, and anything else goes
     * to the checked error handler.
     */
    public void removeDeviceFromGrp(ReqRemoveDevFrmGrp reqRemoveDevFrmGrp, final int id) {
        if (isTokenExpired()) {
            sendTokenReq(reqRemoveDevFrmGrp, id, ApiRequestType.REMOVE_DEVICE_FROM_GRP);
            return;
        }

        Call<ResBase> call = retrofit.removeDeviceFromGroupZone(preferencesHelper.getAccessToken(), reqRemoveDevFrmGrp);
        call.enqueue(new Callback<ResBase>() {
            @Override
            public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                if (response.isSuccessful()) {
                    ApiRequestHandler.getResponse(ApiRequestHandler.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, id, response.body());
                } else {
                    if (response.raw().code() == 403) {
                        ApiRequestHandler.getResponse(ApiRequestHandler.this).onRedirect();
                    } else {
                        ApiRequestHandler.handleErrorBodyChecked(ApiRequestHandler.this, response.errorBody(), id, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResBase> call, Throwable t) {
                ApiRequestHandler.handleFailure(ApiRequestHandler.this, t, id, false);
            }
        });
    }

    /**
     * When the token has expired, sendTokenReq receives null as the payload, not the customer
     * request.
     */
    public void reqCustomerAdd(ReqCustomerAdd makeOfferHostRequestModel, final int id) {
        if (isTokenExpired()) {
            sendTokenReq(null, id, ApiRequestType.REQ_ADD_CUSTOMER);
            return;
        }

        Call<ResBase> call = retrofit.reqAddCustomer(preferencesHelper.getAccessToken(), makeOfferHostRequestModel);
        call.enqueue(new Callback<ResBase>() {
            @Override
            public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        ApiRequestHandler.getResponse(ApiRequestHandler.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, id, response.body());
                    } else {
                        ApiRequestHandler.handleErrorBodyChecked(ApiRequestHandler.this, response.errorBody(), id, false);
                    }
                } else {
                    if (response.raw().code() == 403) {
                        ApiRequestHandler.getResponse(ApiRequestHandler.this).onRedirect();
                    } else {
                        ApiRequestHandler.handleErrorBodyChecked(ApiRequestHandler.this, response.errorBody(), id, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResBase> call, Throwable t) {
                ApiRequestHandler.handleFailure(ApiRequestHandler.this, t, id, false);
            }
        });
    }

    /**
     * A successful reply with no body is treated as an error, as in reSelectedShareableDevices.
     */
    public void revokeAccess(ReqRevokeAccessModel reqRevokeAccessModel, final int id) {
        if (isTokenExpired()) {
            sendTokenReq(reqRevokeAccessModel, id, ApiRequestType.SHARE_DEVICE_REVOKE_ACCESS);
            return;
        }

        Call<ResBase> call = retrofit.revokeAccess(preferencesHelper.getAccessToken(), reqRevokeAccessModel);
        call.enqueue(new Callback<ResBase>() {
            @Override
            public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        ApiRequestHandler.getResponse(ApiRequestHandler.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, id, response.body());
                    } else {
                        ApiRequestHandler.handleErrorBodyChecked(ApiRequestHandler.this, response.errorBody(), id, false);
                    }
                } else {
                    if (response.raw().code() == 403) {
                        ApiRequestHandler.getResponse(ApiRequestHandler.this).onRedirect();
                    } else {
                        ApiRequestHandler.handleErrorBodyChecked(ApiRequestHandler.this, response.errorBody(), id, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResBase> call, Throwable t) {
                ApiRequestHandler.handleFailure(ApiRequestHandler.this, t, id, false);
            }
        });
    }

    /**
     * Writes BLE action history to the cloud, logging under TAG_BLE_FAILED at each outcome.
     */
    public void saveBleActionToCloud(ReqBleActions reqBleActions, final int id) {
        if (isTokenExpired()) {
            sendTokenReq(reqBleActions, id, ApiRequestType.SAVE_BLE_DEV_ACTIONS);
            return;
        }
        Call<ResBase> call = retrofit.saveBleLocalActions(preferencesHelper.getAccessToken(), reqBleActions);
        // reqBleActions and its action list must be non-null here. size() is read before the call
        // is enqueued, so a null would throw before any request is made.
        AppUtils.logMsg("TAG_BLE_FAILED","history acttion count " + (reqBleActions.getActions().size()));
        call.enqueue(new Callback<ResBase>() {
            @Override
            public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                if (response.isSuccessful()) {
                    AppUtils.logMsg("TAG_BLE_FAILED","history action success ");
                    ApiRequestHandler.getResponse(ApiRequestHandler.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, id, response.body());
                } else {
                    // Logged for every non-2xx status, including the 403 that then redirects.
                    AppUtils.logMsg("TAG_BLE_FAILED","history action failed ");
                    if (response.raw().code() == 403) {
                        ApiRequestHandler.getResponse(ApiRequestHandler.this).onRedirect();
                    } else {
                        ApiRequestHandler.handleErrorBodyChecked(ApiRequestHandler.this, response.errorBody(), id, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResBase> call, Throwable t) {
                // Transport failures are logged with the same text as HTTP errors, so the log
                // alone cannot tell them apart.
                AppUtils.logMsg("TAG_BLE_FAILED","history action failed ");
                ApiRequestHandler.handleFailure(ApiRequestHandler.this, t, id, false);
            }
        });
    }
}
