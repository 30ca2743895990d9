/*
 * Holds one response envelope and its nested page of items as plain mutable data, with no parsing,
 * validation or derived values of its own. A HomeNewsBean carries top-level ID, Status, Message
 * and Method plus one DataBean. The DataBean carries paging numbers, an untyped TopList and a List
 * of ListBean records, and each record is a flat set of number, flag, text and Object fields.
 * Values enter only through the setters and leave only through the getters, which store and return
 * references exactly as given, so whoever fills the object decides what every field means. Unset
 * fields keep Java defaults: 0 for int, false for boolean and null for references.
 */
package com.norvevik.bean;

import java.util.List;

/**
 * Top-level container. A new instance has Status 0 and a null ID, Message, Method and Data, so
 * calling getData().getList() on a fresh or partly filled object throws NullPointerException
 * unless setData was called first.
 */
public class HomeNewsBean {

    /**
     * Field names start with a capital letter while the accessors follow the getX/setX pattern.
     * Anything that binds by field name sees ID, Status and so on, whereas JavaBeans introspection
     * derives property names from the accessors. For getID that gives ID, because standard
     * decapitalisation leaves a name whose first two letters are capitals unchanged, but for
     * getStatus it gives status.
     */
    private String ID;
    /**
     * Plain int, so a missing value and an explicit 0 read the same. Nothing here ties any Status
     * value to Message or Data being present.
     */
    private int Status;
    private String Message;
    private String Method;
    /**
     * Single nested payload object. setData replaces the reference rather than merging, so a
     * second call drops the earlier DataBean together with its lists.
     */
    private DataBean Data;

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

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Static nested class, so it can be created on its own without a HomeNewsBean and attached to
     * any envelope. Nothing here links it back to an outer instance.
     */
    public static class DataBean {

        /**
         * PageIndex, PageSize and RecordCount are stored independently. Nothing checks that the
         * List size matches PageSize or that PageIndex fits the range RecordCount implies, so
         * PageIndex 9 with RecordCount 0 is kept exactly as set.
         */
        private int PageIndex;
        private int PageSize;
        private int RecordCount;
        /**
         * Typed Object, so any value or null can be stored, and callers must test its runtime type
         * before use. No conversion to a date or time happens here.
         */
        private Object LastUpdatetime;
        /**
         * The wildcard means elements come back as Object, and no element except null can be added
         * through this reference. To add items, a caller must keep its own typed reference to the
         * list it passed to setTopList.
         */
        private List<?> TopList;
        /**
         * A field named List sits beside the imported type java.util.List. Declarations such as
         * List<ListBean> still resolve to the type, but inside DataBean an expression starting
         * with List, such as a static call on the interface, resolves to this field instead, so
         * such calls need the qualified name java.util.List.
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

        public Object getLastUpdatetime() {
            return LastUpdatetime;
        }

        public void setLastUpdatetime(Object LastUpdatetime) {
            this.LastUpdatetime = LastUpdatetime;
        }

        public List<?> getTopList() {
            return TopList;
        }

        public void setTopList(List<?> TopList) {
            this.TopList = TopList;
        }

        /**
         * Returns the very list set last, or null if none was set. No copy is taken, so changes
         * made through it, or through the caller's original reference, are visible from both.
         */
        public List<ListBean> getList() {
            return List;
        }

        /**
         * Accepts null and empty lists alike, so a consumer iterating getList() has to handle both
         * cases.
         */
        public void setList(List<ListBean> List) {
            this.List = List;
        }

        /**
         * One feed record in which every field is independent and no method reads more than one
         * field. Related values such as VideoUrl, VideoImg and PlayCount, or the Quote fields, are
         * therefore not kept consistent here and may be set in any order or left unset.
         */
        public static class ListBean {

            /**
             * Row is an ordinary int with no link to the record's position in the enclosing List,
             * so reordering the list leaves each Row unchanged.
             */
            private int Row;
            private int TopicId;
            private int ForumId;
            private int UserId;
            private int TopicMode;
            private String Title;
            private String Summary;
            /**
             * A single String, not a collection. Any splitting into separate entries must be done
             * by the caller, since this class stores and returns the text unchanged. The same
             * holds for UserIcons.
             */
            private String ImageList;
            private int ReplyCount;
            private int LikeCount;
            private String PlaceName;
            private String TopicCarName;
            private int AppId;
            private int CityId;
            /**
             * Boolean flags default to false, so an item never set otherwise reads as not good,
             * not top, not deleted, not multiple-media and not mixed.
             */
            private boolean IsGood;
            private boolean IsTop;
            /**
             * Kept as text, with no parsing, time zone handling or format check. Comparing two
             * values with String methods therefore compares characters, not points in time.
             */
            private String CreatedOn;
            /**
             * Object-typed, unlike the boolean IsDeleted below. The two are separate fields, and
             * setting one never changes the other.
             */
            private Object QtIsDeleted;
            private boolean IsDeleted;
            /**
             * Stored as int. A caller holding a double must cast it, which truncates toward zero,
             * so 59.9 becomes 59 and -10.7 becomes -10 before reaching setPositionLon or
             * setPositionLat.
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
            private String UserPendantImgUrl;
            private int UserGender;
            /**
             * The field name is in lower case, unlike its neighbours, and the accessors are
             * getIdentitytype and setIdentitytype. Binding by field name and bean introspection
             * both see identitytype, while most neighbouring properties differ in case between the
             * two views.
             */
            private int identitytype;
            private int QuoteType;
            private int QuoteTopicId;
            private String QuoteLink;
            private String QuoteTitle;
            private String QuoteDesc;
            private String QuoteLogo;
            /**
             * MasterName, FullContent, VoteCare and MixedFullContent are typed Object. They accept
             * any value, including null, and return it uncast, so code reading them must check the
             * runtime type.
             */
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
            /**
             * Plain text field that nothing here parses or validates. VideoDetailJson1 below is a
             * separate field, and setting either one leaves the other untouched.
             */
            private String VideoDetailJson;
            private String VoteDetail;
            private int PlayCount;
            private String VideoDetailJson1;
            private String UserIcons;
            private int Weight;
            private int TagType;
            private String TagTypeName;
            private String TagIconUrl;

            public int getRow() {
                return Row;
            }

            public void setRow(int Row) {
                this.Row = Row;
            }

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
             * Boolean accessors use the is prefix, which produces doubled names such as isIsGood.
             * JavaBeans introspection therefore names the property isGood, not IsGood, which
             * matters to any tool that matches properties against the capitalised field names.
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
             * Reads only the boolean flag, never QtIsDeleted, so the two can disagree and callers
             * must decide which one to consult.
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

            public Object getMasterName() {
                return MasterName;
            }

            public void setMasterName(Object MasterName) {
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

            public String getVideoDetailJson1() {
                return VideoDetailJson1;
            }

            public void setVideoDetailJson1(String VideoDetailJson1) {
                this.VideoDetailJson1 = VideoDetailJson1;
            }

            public int getWeight() {
                return Weight;
            }

            public void setWeight(int Weight) {
                this.Weight = Weight;
            }

            public int getTagType() {
                return TagType;
            }

            public void setTagType(int TagType) {
                this.TagType = TagType;
            }

            public String getTagTypeName() {
                return TagTypeName;
            }

            public void setTagTypeName(String TagTypeName) {
                this.TagTypeName = TagTypeName;
            }

            public String getTagIconUrl() {
                return TagIconUrl;
            }

            public void setTagIconUrl(String TagIconUrl) {
                this.TagIconUrl = TagIconUrl;
            }

            /**
             * Declared after the Tag accessors although its field sits between VideoDetailJson1
             * and Weight. Declaration order has no effect on behaviour, only on where a reader
             * finds it.
             */
            public String getUserIcons() {
                return UserIcons;
            }

            public void setUserIcons(String UserIcons) {
                this.UserIcons = UserIcons;
            }
        }
    }
}
