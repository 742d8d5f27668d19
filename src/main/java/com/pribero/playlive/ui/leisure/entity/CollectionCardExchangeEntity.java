package com.pribero.playlive.ui.leisure.entity;

import java.util.List;

/**
 * One exchange option of the card activity (collection/lotteries): the prize text and the cards it
 * takes.
 */
public class CollectionCardExchangeEntity {
    private String content;
    private List<ExchangesDTO> exchanges;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<ExchangesDTO> getExchanges() {
        return exchanges;
    }

    public void setExchanges(List<ExchangesDTO> exchanges) {
        this.exchanges = exchanges;
    }

    /**
     * One card needed for the exchange.
     */
    public static class ExchangesDTO {
        private int id;
        private int propId;
        private String propName;
        /**
         * How many of this card the user holds; filled locally from the summary.
         */
        private int haveSize;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPropId() {
            return propId;
        }

        public void setPropId(int propId) {
            this.propId = propId;
        }

        public String getPropName() {
            return propName;
        }

        public void setPropName(String propName) {
            this.propName = propName;
        }

        public int getHaveSize() {
            return haveSize;
        }

        public void setHaveSize(int haveSize) {
            this.haveSize = haveSize;
        }
    }
}
