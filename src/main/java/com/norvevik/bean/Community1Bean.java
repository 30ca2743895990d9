/*
 * Mutable data holder for a paged list of topic entries wrapped in a response envelope. The outer
 * class keeps ID, Status, Message and Method alongside a DataBean, whose page fields and List lead
 * to ListBean records. Data goes in only through setters and comes out only through getters. No
 * method validates, copies or derives anything, so every getter returns exactly the last value
 * passed to its setter, or the field default when none was. Calls may come in any order, and
 * nothing here is synchronized, so sharing one instance across threads needs coordination by the
 * caller.
 */
package com.norvevik.bean;

import java.util.List;

/**
 * Top-level envelope, linked to the page content only through the Data field.
 */
public class Community1Bean {

    /**
     * Held as a String, so an ID is kept verbatim, including leading zeros or letters.
     */
    private String ID;
    /**
     * Primitive int, so an instance whose Status was never set reads 0, which cannot be told apart
     * from an explicit 0.
     */
    private int Status;
    /**
     * Message and Method are plain strings that stay null until set.
     */
    private String Message;
    private String Method;
    /**
     * Null until setData is called, so getData().getList() on a fresh instance throws
     * NullPointerException.
     */
    private DataBean Data;

    public String getID() {
        return ID;
    }

    /**
     * Stores the reference as given, with no trimming or null check, so passing null clears the
     * ID.
     */
    public void setID(String ID) {
        this.ID = ID;
    }

    public int getStatus() {
        return Status;
    }

    /**
     * Accepts any int, negative values included, because no range is enforced here.
     */
    public void setStatus(int Status) {
        this.Status = Status;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public String getMethod() {
        return Method;
    }

    public void setMethod(String Method) {
        this.Method = Method;
    }

    public DataBean getData() {
        return Data;
    }

    /**
     * Keeps the caller's DataBean instance itself, so later changes made through that reference
     * also show up here.
     */
    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Static nested class, so it can be created without an outer Community1Bean and holds no
     * reference to one.
     */
    public static class DataBean {

        /**
         * PageIndex, PageSize and RecordCount are independent ints. None is checked against
         * another or against the List size, so PageSize 20 with a three-entry List is stored as
         * is.
         */
        private int PageIndex;
        private int PageSize;
        private int RecordCount;
        /**
         * Typed Object, so any value fits. Callers must check and cast before use, and a wrong
         * cast fails with ClassCastException.
         */
        private Object LastUpdatetime;
        /**
         * The field is named List, the same as the java.util.List type. Java resolves each by
         * context, so renaming either one needs care.
         */
        private List<ListBean> List;

        public int getPageIndex() {
            return PageIndex;
        }

        public void setPageIndex(int PageIndex) {
            this.PageIndex = PageIndex;
        }

        public int getPageSize() {
            return PageSize;
        }

        /**
         * Accepts zero or negative sizes, because nothing here rejects them.
         */
        public void setPageSize(int PageSize) {
            this.PageSize = PageSize;
        }

        public int getRecordCount() {
            return RecordCount;
        }

        public void setRecordCount(int RecordCount) {
            this.RecordCount = RecordCount;
        }

        public Object getLastUpdatetime() {
            return LastUpdatetime;
        }

        public void setLastUpdatetime(Object LastUpdatetime) {
            this.LastUpdatetime = LastUpdatetime;
        }

        /**
         * Returns the stored list itself, so adding or removing entries through the result changes
         * this bean's content. Returns null when the list was never set.
         */
        public List<ListBean> getList() {
            return List;
        }

        /**
         * No copy is made, so afterwards the bean and the caller share one list.
         */
        public void setList(List<ListBean> List) {
            this.List = List;
        }

        /**
         * Static nested type for one topic entry. Like DataBean, it has no link back to its
         * container.
         */
        public static class ListBean {

            /**
             * Numeric identifiers are ints, so they default to 0 when unset, and values beyond the
             * int range cannot be held.
             */
            private int TopicId;
            private int ForumId;
            private int UserId;
            private int TopicMode;
            private String Title;
            private String Summary;
            /**
             * ImageList is one String, not a collection, and this class does not split or parse
             * it.
             */
            private String ImageList;
            private int ReplyCount;
            private int LikeCount;
            private String PlaceName;
            private String TopicCarName;
            private int AppId;
            private int CityId;
            /**
             * Boolean flags default to false when never set.
             */
            private boolean IsGood;
            private boolean IsTop;
            private String CreatedOn;
            /**
             * QtIsDeleted is an Object beside the boolean IsDeleted. The two are stored
             * separately, and nothing keeps them in agreement.
             */
            private Object QtIsDeleted;
            private boolean IsDeleted;
            /**
             * Position fields are ints, so they hold only whole numbers.
             */
            private int PositionLon;
            private int PositionLat;
            private boolean IsMultipleMedia;
            private String ForumName;
            private String ForumIcon;
            private Object CityName;
            private String AppName;
            private String UserName;
            private String UserAvatar;
            private int UserPendantType;
            private String UserPendantImgUrl;
            private int UserGender;
            /**
             * The only lowercase field name here. Its accessors still use the capitalized names
             * getIdentitytype and setIdentitytype.
             */
            private int identitytype;
            /**
             * The Quote fields are all Object-typed and independent of each other, so any mix of
             * null and non-null values is accepted.
             */
            private Object QuoteType;
            private Object QuoteTopicId;
            private Object QuoteLink;
            private Object QuoteTitle;
            private Object QuoteDesc;
            private Object QuoteLogo;
            private Object MasterName;
            private Object FullContent;
            private int TagId;
            private String TagName;
            private int TopicType;
            private Object VoteCare;
            private int VoteCount;
            private String VideoUrl;
            private String VideoImg;
            private String CoverImgUrl;
            private boolean IsMixed;
            private String ShareIconUrl;
            private int EvaluationStatus;
            private String ShareTitle;
            private String ShareSubTitle;
            private Object MixedFullContent;
            private Object VideoDetailJson;
            /**
             * VoteDetail and UserIcons are plain Strings, and this class does not parse any inner
             * structure they carry.
             */
            private String VoteDetail;
            private int PlayCount;
            private String UserIcons;

            /**
             * Returns 0 for an entry whose TopicId was never set, so a 0 here cannot be told apart
             * from a missing value.
             */
            public int getTopicId() {
                return TopicId;
            }

            public void setTopicId(int TopicId) {
                this.TopicId = TopicId;
            }

            public int getForumId() {
                return ForumId;
            }

            public void setForumId(int ForumId) {
                this.ForumId = ForumId;
            }

            public int getUserId() {
                return UserId;
            }

            public void setUserId(int UserId) {
                this.UserId = UserId;
            }

            public int getTopicMode() {
                return TopicMode;
            }

            public void setTopicMode(int TopicMode) {
                this.TopicMode = TopicMode;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public String getSummary() {
                return Summary;
            }

            public void setSummary(String Summary) {
                this.Summary = Summary;
            }

            public String getImageList() {
                return ImageList;
            }

            public void setImageList(String ImageList) {
                this.ImageList = ImageList;
            }

            public int getReplyCount() {
                return ReplyCount;
            }

            public void setReplyCount(int ReplyCount) {
                this.ReplyCount = ReplyCount;
            }

            public int getLikeCount() {
                return LikeCount;
            }

            public void setLikeCount(int LikeCount) {
                this.LikeCount = LikeCount;
            }

            public String getPlaceName() {
                return PlaceName;
            }

            public void setPlaceName(String PlaceName) {
                this.PlaceName = PlaceName;
            }

            public String getTopicCarName() {
                return TopicCarName;
            }

            public void setTopicCarName(String TopicCarName) {
                this.TopicCarName = TopicCarName;
            }

            public int getAppId() {
                return AppId;
            }

            public void setAppId(int AppId) {
                this.AppId = AppId;
            }

            public int getCityId() {
                return CityId;
            }

            public void setCityId(int CityId) {
                this.CityId = CityId;
            }

            /**
             * Boolean getters add the is prefix to a field that already starts with Is. Bean
             * introspection therefore sees a property named isGood, read by isIsGood and written
             * by setIsGood.
             */
            public boolean isIsGood() {
                return IsGood;
            }

            public void setIsGood(boolean IsGood) {
                this.IsGood = IsGood;
            }

            public boolean isIsTop() {
                return IsTop;
            }

            public void setIsTop(boolean IsTop) {
                this.IsTop = IsTop;
            }

            public String getCreatedOn() {
                return CreatedOn;
            }

            public void setCreatedOn(String CreatedOn) {
                this.CreatedOn = CreatedOn;
            }

            public Object getQtIsDeleted() {
                return QtIsDeleted;
            }

            public void setQtIsDeleted(Object QtIsDeleted) {
                this.QtIsDeleted = QtIsDeleted;
            }

            /**
             * Returns only the boolean flag, without consulting QtIsDeleted.
             */
            public boolean isIsDeleted() {
                return IsDeleted;
            }

            public void setIsDeleted(boolean IsDeleted) {
                this.IsDeleted = IsDeleted;
            }

            public int getPositionLon() {
                return PositionLon;
            }

            public void setPositionLon(int PositionLon) {
                this.PositionLon = PositionLon;
            }

            public int getPositionLat() {
                return PositionLat;
            }

            public void setPositionLat(int PositionLat) {
                this.PositionLat = PositionLat;
            }

            public boolean isIsMultipleMedia() {
                return IsMultipleMedia;
            }

            public void setIsMultipleMedia(boolean IsMultipleMedia) {
                this.IsMultipleMedia = IsMultipleMedia;
            }

            public String getForumName() {
                return ForumName;
            }

            public void setForumName(String ForumName) {
                this.ForumName = ForumName;
            }

            public String getForumIcon() {
                return ForumIcon;
            }

            public void setForumIcon(String ForumIcon) {
                this.ForumIcon = ForumIcon;
            }

            /**
             * CityName is an Object while CityId is an int. They are set independently, so a
             * nonzero CityId with a null CityName is possible.
             */
            public Object getCityName() {
                return CityName;
            }

            public void setCityName(Object CityName) {
                this.CityName = CityName;
            }

            public String getAppName() {
                return AppName;
            }

            public void setAppName(String AppName) {
                this.AppName = AppName;
            }

            public String getUserName() {
                return UserName;
            }

            public void setUserName(String UserName) {
                this.UserName = UserName;
            }

            public String getUserAvatar() {
                return UserAvatar;
            }

            public void setUserAvatar(String UserAvatar) {
                this.UserAvatar = UserAvatar;
            }

            public int getUserPendantType() {
                return UserPendantType;
            }

            public void setUserPendantType(int UserPendantType) {
                this.UserPendantType = UserPendantType;
            }

            public String getUserPendantImgUrl() {
                return UserPendantImgUrl;
            }

            public void setUserPendantImgUrl(String UserPendantImgUrl) {
                this.UserPendantImgUrl = UserPendantImgUrl;
            }

            public int getUserGender() {
                return UserGender;
            }

            public void setUserGender(int UserGender) {
                this.UserGender = UserGender;
            }

            /**
             * The getter capitalizes the first letter of the lowercase field, which keeps the bean
             * property name identitytype.
             */
            public int getIdentitytype() {
                return identitytype;
            }

            public void setIdentitytype(int identitytype) {
                this.identitytype = identitytype;
            }

            public Object getQuoteType() {
                return QuoteType;
            }

            public void setQuoteType(Object QuoteType) {
                this.QuoteType = QuoteType;
            }

            public Object getQuoteTopicId() {
                return QuoteTopicId;
            }

            public void setQuoteTopicId(Object QuoteTopicId) {
                this.QuoteTopicId = QuoteTopicId;
            }

            public Object getQuoteLink() {
                return QuoteLink;
            }

            public void setQuoteLink(Object QuoteLink) {
                this.QuoteLink = QuoteLink;
            }

            public Object getQuoteTitle() {
                return QuoteTitle;
            }

            public void setQuoteTitle(Object QuoteTitle) {
                this.QuoteTitle = QuoteTitle;
            }

            public Object getQuoteDesc() {
                return QuoteDesc;
            }

            public void setQuoteDesc(Object QuoteDesc) {
                this.QuoteDesc = QuoteDesc;
            }

            public Object getQuoteLogo() {
                return QuoteLogo;
            }

            public void setQuoteLogo(Object QuoteLogo) {
                this.QuoteLogo = QuoteLogo;
            }

            public Object getMasterName() {
                return MasterName;
            }

            public void setMasterName(Object MasterName) {
                this.MasterName = MasterName;
            }

            /**
             * Returns whatever object was stored, without converting it to a String.
             */
            public Object getFullContent() {
                return FullContent;
            }

            public void setFullContent(Object FullContent) {
                this.FullContent = FullContent;
            }

            public int getTagId() {
                return TagId;
            }

            public void setTagId(int TagId) {
                this.TagId = TagId;
            }

            public String getTagName() {
                return TagName;
            }

            public void setTagName(String TagName) {
                this.TagName = TagName;
            }

            public int getTopicType() {
                return TopicType;
            }

            public void setTopicType(int TopicType) {
                this.TopicType = TopicType;
            }

            /**
             * VoteCare is an untyped Object while VoteCount is an int, and nothing ties the count
             * to the other vote fields.
             */
            public Object getVoteCare() {
                return VoteCare;
            }

            public void setVoteCare(Object VoteCare) {
                this.VoteCare = VoteCare;
            }

            public int getVoteCount() {
                return VoteCount;
            }

            public void setVoteCount(int VoteCount) {
                this.VoteCount = VoteCount;
            }

            public String getVideoUrl() {
                return VideoUrl;
            }

            public void setVideoUrl(String VideoUrl) {
                this.VideoUrl = VideoUrl;
            }

            public String getVideoImg() {
                return VideoImg;
            }

            public void setVideoImg(String VideoImg) {
                this.VideoImg = VideoImg;
            }

            public String getCoverImgUrl() {
                return CoverImgUrl;
            }

            public void setCoverImgUrl(String CoverImgUrl) {
                this.CoverImgUrl = CoverImgUrl;
            }

            public boolean isIsMixed() {
                return IsMixed;
            }

            public void setIsMixed(boolean IsMixed) {
                this.IsMixed = IsMixed;
            }

            public String getShareIconUrl() {
                return ShareIconUrl;
            }

            public void setShareIconUrl(String ShareIconUrl) {
                this.ShareIconUrl = ShareIconUrl;
            }

            public int getEvaluationStatus() {
                return EvaluationStatus;
            }

            public void setEvaluationStatus(int EvaluationStatus) {
                this.EvaluationStatus = EvaluationStatus;
            }

            public String getShareTitle() {
                return ShareTitle;
            }

            public void setShareTitle(String ShareTitle) {
                this.ShareTitle = ShareTitle;
            }

            public String getShareSubTitle() {
                return ShareSubTitle;
            }

            public void setShareSubTitle(String ShareSubTitle) {
                this.ShareSubTitle = ShareSubTitle;
            }

            /**
             * MixedFullContent and the IsMixed flag are independent, so setting one does not
             * change the other.
             */
            public Object getMixedFullContent() {
                return MixedFullContent;
            }

            public void setMixedFullContent(Object MixedFullContent) {
                this.MixedFullContent = MixedFullContent;
            }

            public Object getVideoDetailJson() {
                return VideoDetailJson;
            }

            public void setVideoDetailJson(Object VideoDetailJson) {
                this.VideoDetailJson = VideoDetailJson;
            }

            public String getVoteDetail() {
                return VoteDetail;
            }

            public void setVoteDetail(String VoteDetail) {
                this.VoteDetail = VoteDetail;
            }

            /**
             * An int count, so values beyond the int range cannot be held.
             */
            public int getPlayCount() {
                return PlayCount;
            }

            public void setPlayCount(int PlayCount) {
                this.PlayCount = PlayCount;
            }

            public String getUserIcons() {
                return UserIcons;
            }

            /**
             * Like every setter in this class, it stores the value without checks and accepts
             * null.
             */
            public void setUserIcons(String UserIcons) {
                this.UserIcons = UserIcons;
            }
        }
    }
}
