/*
 * Holds one paged topic response as a three-level tree of plain fields. The outer object carries
 * ID, Status, Method and Message beside a DataBean. DataBean carries paging numbers and a List of
 * ListBean, and each ListBean holds one topic's values. Every method only reads or writes its own
 * field, so nothing is checked, converted or derived, and the levels share nothing beyond the
 * references they hold. Setters may be called in any order; on a fresh object, getters return null
 * for reference fields, 0 for ints and false for booleans.
 */
package com.norvevik.bean;

import java.util.List;

public class Community2Bean {
    private String ID;
    /**
     * Null until set, and nothing supplies an empty default, so code reaching getData().getList()
     * must null-check both the DataBean and its list.
     */
    private DataBean Data;
    /**
     * Raw int with no meaning attached here; the unset default is 0, so an unset Status cannot be
     * told apart from one explicitly set to 0.
     */
    private int Status;
    private String Method;
    private String Message;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public int getStatus() {
        return Status;
    }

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

    /**
     * Returns the held DataBean itself, not a copy, so changes made through the returned object
     * show up in this response.
     */
    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Paging block whose four numbers are stored independently, so nothing keeps pageCount equal
     * to RecordCount divided by PageSize rounded up; with RecordCount 45 and PageSize 20 that
     * would be 3, but the field holds whatever was set, and a PageSize of 0 is accepted as well.
     */
    public static class DataBean {
        private int PageIndex;
        private int PageSize;
        private int RecordCount;
        /**
         * Begins with a lower-case letter, unlike its neighbours, so anything that matches fields
         * by name sees pageCount, not PageCount.
         */
        private int pageCount;

        public int getPageCount() {
            return pageCount;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        /**
         * Kept as the String exactly as given, with no parsing or format check.
         */
        private String LastUpdatetime;
        /**
         * The field shares its name with the java.util.List type; Java resolves each by context,
         * so List<ListBean> in declarations still means the interface, while a bare List in an
         * expression means this field.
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

        public void setPageSize(int PageSize) {
            this.PageSize = PageSize;
        }

        public int getRecordCount() {
            return RecordCount;
        }

        public void setRecordCount(int RecordCount) {
            this.RecordCount = RecordCount;
        }

        public String getLastUpdatetime() {
            return LastUpdatetime;
        }

        public void setLastUpdatetime(String LastUpdatetime) {
            this.LastUpdatetime = LastUpdatetime;
        }

        /**
         * Hands out the stored list reference, so adding or removing items through it changes this
         * DataBean's contents; returns null when no list was set.
         */
        public List<ListBean> getList() {
            return List;
        }

        public void setList(List<ListBean> List) {
            this.List = List;
        }

        /**
         * One topic entry made of ids, counts, flags, text and media links, with no relation
         * enforced between them. For example, ReplyCount or LikeCount can hold any int, negatives
         * included, and setting IsDeleted leaves every other field as it was.
         */
        public static class ListBean {
            private int TopicId;
            private int ForumId;
            private int UserId;
            private int TopicMode;
            private String Title;
            private String Summary;
            /**
             * A single String rather than a list, so splitting or parsing any values inside it is
             * left to callers.
             */
            private String ImageList;
            private int ReplyCount;
            private int LikeCount;
            private String PlaceName;
            private String TopicCarName;
            private int AppId;
            private int CityId;
            private boolean IsGood;
            private boolean IsTop;
            private String CreatedOn;
            /**
             * Typed as Object, like UserPendantImgUrl, FullContent, VoteCare and MixedFullContent,
             * so it can hold any value or null; callers must test its runtime type before casting.
             */
            private Object QtIsDeleted;
            private boolean IsDeleted;
            /**
             * Both coordinates are ints, so a value stored here can carry no fractional part.
             */
            private int PositionLon;
            private int PositionLat;
            private boolean IsMultipleMedia;
            private String ForumName;
            private String ForumIcon;
            private String CityName;
            private String AppName;
            private String UserName;
            private String UserAvatar;
            private int UserPendantType;
            private Object UserPendantImgUrl;
            private int UserGender;
            /**
             * Lower-case field name, reached through getIdentitytype and setIdentitytype.
             */
            private int identitytype;
            private int QuoteType;
            private int QuoteTopicId;
            private String QuoteLink;
            private String QuoteTitle;
            private String QuoteDesc;
            private String QuoteLogo;
            private String MasterName;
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
            /**
             * Held as one String, like VoteDetail and UserIcons, so any structure inside it exists
             * only for callers that parse it.
             */
            private String VideoDetailJson;
            private String VoteDetail;
            private int PlayCount;
            private String UserIcons;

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
             * Boolean getters are built as "is" plus the full field name, which produces the
             * doubled isIs form; renaming either the field or the method breaks callers that rely
             * on this name.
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
             * This plain boolean and the Object-typed QtIsDeleted are independent fields, so
             * setting one never changes the other.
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

            public String getCityName() {
                return CityName;
            }

            public void setCityName(String CityName) {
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

            public Object getUserPendantImgUrl() {
                return UserPendantImgUrl;
            }

            public void setUserPendantImgUrl(Object UserPendantImgUrl) {
                this.UserPendantImgUrl = UserPendantImgUrl;
            }

            public int getUserGender() {
                return UserGender;
            }

            public void setUserGender(int UserGender) {
                this.UserGender = UserGender;
            }

            public int getIdentitytype() {
                return identitytype;
            }

            public void setIdentitytype(int identitytype) {
                this.identitytype = identitytype;
            }

            public int getQuoteType() {
                return QuoteType;
            }

            public void setQuoteType(int QuoteType) {
                this.QuoteType = QuoteType;
            }

            public int getQuoteTopicId() {
                return QuoteTopicId;
            }

            public void setQuoteTopicId(int QuoteTopicId) {
                this.QuoteTopicId = QuoteTopicId;
            }

            public String getQuoteLink() {
                return QuoteLink;
            }

            public void setQuoteLink(String QuoteLink) {
                this.QuoteLink = QuoteLink;
            }

            public String getQuoteTitle() {
                return QuoteTitle;
            }

            public void setQuoteTitle(String QuoteTitle) {
                this.QuoteTitle = QuoteTitle;
            }

            public String getQuoteDesc() {
                return QuoteDesc;
            }

            public void setQuoteDesc(String QuoteDesc) {
                this.QuoteDesc = QuoteDesc;
            }

            public String getQuoteLogo() {
                return QuoteLogo;
            }

            public void setQuoteLogo(String QuoteLogo) {
                this.QuoteLogo = QuoteLogo;
            }

            public String getMasterName() {
                return MasterName;
            }

            public void setMasterName(String MasterName) {
                this.MasterName = MasterName;
            }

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

            public Object getMixedFullContent() {
                return MixedFullContent;
            }

            public void setMixedFullContent(Object MixedFullContent) {
                this.MixedFullContent = MixedFullContent;
            }

            public String getVideoDetailJson() {
                return VideoDetailJson;
            }

            public void setVideoDetailJson(String VideoDetailJson) {
                this.VideoDetailJson = VideoDetailJson;
            }

            public String getVoteDetail() {
                return VoteDetail;
            }

            public void setVoteDetail(String VoteDetail) {
                this.VoteDetail = VoteDetail;
            }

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
             * Stores the reference as given, null included, with no trimming or check.
             */
            public void setUserIcons(String UserIcons) {
                this.UserIcons = UserIcons;
            }
        }
    }
}
