/*
 * Holds a list of car entries, a list of mark entries and a separate AllCount number, in plain
 * fields that Gson fills from JSON by field name; the one exception is the @SerializedName key on
 * the 2GImgs field. CarListBean holds one car's values as Strings plus an untyped LstLable list.
 * MarkListBean holds a title with two ints. Gson writes fields directly through reflection, so the
 * setters run only when other code calls them.
 */
package com.norvevik.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Home2Bean {
    /**
     * Not derived from CarList; with AllCount 120 and a CarList of 20 entries, both values are
     * kept as given, so CarList.size() is the count actually held.
     */
    private int AllCount;
    /**
     * Null rather than empty when never set or when the JSON has no CarList key, so iterate only
     * after a null check; the same holds for MarkList.
     */
    private List<CarListBean> CarList;
    private List<MarkListBean> MarkList;

    public int getAllCount() {
        return AllCount;
    }

    public void setAllCount(int AllCount) {
        this.AllCount = AllCount;
    }

    public List<CarListBean> getCarList() {
        return CarList;
    }

    public void setCarList(List<CarListBean> CarList) {
        this.CarList = CarList;
    }

    public List<MarkListBean> getMarkList() {
        return MarkList;
    }

    public void setMarkList(List<MarkListBean> MarkList) {
        this.MarkList = MarkList;
    }

    /**
     * Every scalar field is a String, even those that read as numbers or flags, such as
     * PictureCount, DrivingMileage, NewCarPrice or istop. Converting them, including handling
     * null, empty or non-numeric text, is left to callers.
     */
    public static class CarListBean {
        private String CarID;
        private String CarName;
        /**
         * A Java name can't begin with a digit, so the field is named _$2GImgs and this annotation
         * makes Gson read and write it under the key 2GImgs. Given JSON {"2GImgs":"x"},
         * get_$2GImgs() returns "x"; without the annotation, Gson would look for the key _$2GImgs.
         */
        @SerializedName("2GImgs")
        private String _$2GImgs;
        private String ImageURL;
        private String BrandID;
        private String BrandName;
        private String CarServiceNew;
        private String CarService;
        private String BuyCarDate;
        private String CarShortPublishTime;
        private String CarPublishTime;
        private String IsDealerAuthorized;
        private String Authenticated;
        private String UcarID;
        private String UcarSerialNumber;
        private String Exhaust;
        private String ProvinceID;
        private String ProvinceName;
        private String CityID;
        private String CityName;
        private String MainBrandId;
        private String MainBrandName;
        private String ShowPublisTime;
        private String PictureCount;
        private String IsZhiBao;
        private String DrivingMileage;
        private String NewCarPrice;
        private String CarDetailUrl;
        private String SiteId;
        private String cpc;
        private String istop;
        private String cpwt;
        /**
         * Stored apart from BuyCarDate and never computed from it, so the two values can differ.
         */
        private String BuyCarDate_New;
        private String DisPlayPrice;
        private String CarSource1l;
        /**
         * The wildcard element type means items come out only as Object, so callers must check
         * each element's type before use; setLstLable accepts a list of any element type.
         */
        private List<?> LstLable;

        public String getUcarID() {
            return UcarID;
        }

        public void setUcarID(String UcarID) {
            this.UcarID = UcarID;
        }

        public String getCarSource1l() {
            return CarSource1l;
        }

        public void setCarSource1l(String CarSource1l) {
            this.CarSource1l = CarSource1l;
        }

        public String getDrivingMileage() {
            return DrivingMileage;
        }

        public void setDrivingMileage(String DrivingMileage) {
            this.DrivingMileage = DrivingMileage;
        }

        public String getBuyCarDate() {
            return BuyCarDate;
        }

        public void setBuyCarDate(String BuyCarDate) {
            this.BuyCarDate = BuyCarDate;
        }

        public String getBuyCarDate_New() {
            return BuyCarDate_New;
        }

        public void setBuyCarDate_New(String BuyCarDate_New) {
            this.BuyCarDate_New = BuyCarDate_New;
        }

        public String getDisPlayPrice() {
            return DisPlayPrice;
        }

        public void setDisPlayPrice(String DisPlayPrice) {
            this.DisPlayPrice = DisPlayPrice;
        }

        public String getCityID() {
            return CityID;
        }

        public void setCityID(String CityID) {
            this.CityID = CityID;
        }

        public String getCityName() {
            return CityName;
        }

        public void setCityName(String CityName) {
            this.CityName = CityName;
        }

        public String getCarID() {
            return CarID;
        }

        public void setCarID(String CarID) {
            this.CarID = CarID;
        }

        public String getCarName() {
            return CarName;
        }

        public void setCarName(String CarName) {
            this.CarName = CarName;
        }

        public String get_$2GImgs() {
            return _$2GImgs;
        }

        public void set_$2GImgs(String _$2GImgs) {
            this._$2GImgs = _$2GImgs;
        }

        public String getImageURL() {
            return ImageURL;
        }

        public void setImageURL(String ImageURL) {
            this.ImageURL = ImageURL;
        }

        public String getBrandID() {
            return BrandID;
        }

        public void setBrandID(String BrandID) {
            this.BrandID = BrandID;
        }

        public String getBrandName() {
            return BrandName;
        }

        public void setBrandName(String BrandName) {
            this.BrandName = BrandName;
        }

        public String getCarServiceNew() {
            return CarServiceNew;
        }

        public void setCarServiceNew(String CarServiceNew) {
            this.CarServiceNew = CarServiceNew;
        }

        public String getCarService() {
            return CarService;
        }

        public void setCarService(String CarService) {
            this.CarService = CarService;
        }

        public String getCarShortPublishTime() {
            return CarShortPublishTime;
        }

        public void setCarShortPublishTime(String CarShortPublishTime) {
            this.CarShortPublishTime = CarShortPublishTime;
        }

        public String getCarPublishTime() {
            return CarPublishTime;
        }

        public void setCarPublishTime(String CarPublishTime) {
            this.CarPublishTime = CarPublishTime;
        }

        public String getIsDealerAuthorized() {
            return IsDealerAuthorized;
        }

        public void setIsDealerAuthorized(String IsDealerAuthorized) {
            this.IsDealerAuthorized = IsDealerAuthorized;
        }

        public String getAuthenticated() {
            return Authenticated;
        }

        public void setAuthenticated(String Authenticated) {
            this.Authenticated = Authenticated;
        }

        public String getUcarSerialNumber() {
            return UcarSerialNumber;
        }

        public void setUcarSerialNumber(String UcarSerialNumber) {
            this.UcarSerialNumber = UcarSerialNumber;
        }

        public String getExhaust() {
            return Exhaust;
        }

        public void setExhaust(String Exhaust) {
            this.Exhaust = Exhaust;
        }

        public String getProvinceID() {
            return ProvinceID;
        }

        public void setProvinceID(String ProvinceID) {
            this.ProvinceID = ProvinceID;
        }

        public String getProvinceName() {
            return ProvinceName;
        }

        public void setProvinceName(String ProvinceName) {
            this.ProvinceName = ProvinceName;
        }

        public String getMainBrandId() {
            return MainBrandId;
        }

        public void setMainBrandId(String MainBrandId) {
            this.MainBrandId = MainBrandId;
        }

        public String getMainBrandName() {
            return MainBrandName;
        }

        public void setMainBrandName(String MainBrandName) {
            this.MainBrandName = MainBrandName;
        }

        public String getShowPublisTime() {
            return ShowPublisTime;
        }

        public void setShowPublisTime(String ShowPublisTime) {
            this.ShowPublisTime = ShowPublisTime;
        }

        public String getPictureCount() {
            return PictureCount;
        }

        public void setPictureCount(String PictureCount) {
            this.PictureCount = PictureCount;
        }

        public String getIsZhiBao() {
            return IsZhiBao;
        }

        public void setIsZhiBao(String IsZhiBao) {
            this.IsZhiBao = IsZhiBao;
        }

        public String getNewCarPrice() {
            return NewCarPrice;
        }

        public void setNewCarPrice(String NewCarPrice) {
            this.NewCarPrice = NewCarPrice;
        }

        public String getCarDetailUrl() {
            return CarDetailUrl;
        }

        public void setCarDetailUrl(String CarDetailUrl) {
            this.CarDetailUrl = CarDetailUrl;
        }

        public String getSiteId() {
            return SiteId;
        }

        public void setSiteId(String SiteId) {
            this.SiteId = SiteId;
        }

        public String getCpc() {
            return cpc;
        }

        public void setCpc(String cpc) {
            this.cpc = cpc;
        }

        public String getIstop() {
            return istop;
        }

        public void setIstop(String istop) {
            this.istop = istop;
        }

        public String getCpwt() {
            return cpwt;
        }

        public void setCpwt(String cpwt) {
            this.cpwt = cpwt;
        }

        public List<?> getLstLable() {
            return LstLable;
        }

        public void setLstLable(List<?> LstLable) {
            this.LstLable = LstLable;
        }
    }

    /**
     * One mark entry: a title with Type and MarkValue held as ints. Both are 0 when absent from
     * the JSON or never set, so an unset value reads the same as a set 0.
     */
    public static class MarkListBean {
        private String MarkTitle;
        private int Type;
        private int MarkValue;

        public String getMarkTitle() {
            return MarkTitle;
        }

        public void setMarkTitle(String MarkTitle) {
            this.MarkTitle = MarkTitle;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public int getMarkValue() {
            return MarkValue;
        }

        public void setMarkValue(int MarkValue) {
            this.MarkValue = MarkValue;
        }
    }
}
