package cn.selsatia.v4.mq.rabbitmq.config.listener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DemoListener {

    private final static Logger log = LoggerFactory.getLogger(DemoListener.class);

    public void onMessage(String message) {
        log.info("消费消息: " + message);
    }

}
