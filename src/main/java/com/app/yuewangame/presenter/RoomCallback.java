package com.app.yuewangame.presenter;

public class RoomCallback {
}
