/*
 * Receives text messages from the RabbitMQ queue named demo and logs each payload; Spring
 * discovers this component and calls its listener method for every delivery.
 */
package cn.selsatia.v4.mq.rabbitmq.config.listener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.amqp.rabbit.annotation.Queue;
import org.springframework.amqp.rabbit.annotation.RabbitListener;
import org.springframework.stereotype.Component;

@Component
public class DemoListener {

    private final static Logger log = LoggerFactory.getLogger(DemoListener.class);

    /**
     * queuesToDeclare has Spring AMQP declare the demo queue at startup, so listening works even
     * when the queue does not exist yet.
     */
    @RabbitListener(queuesToDeclare = @Queue("demo"))
    public void onMessage(String message) {
        log.info("消费消息: " + message);
    }

}
